/*
 * Wraps a Boolean callback as an untyped one-argument function, casting each argument before
 * forwarding it.
 */
package app.ui

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        callback.invoke(p1 as Boolean)
    }
}
