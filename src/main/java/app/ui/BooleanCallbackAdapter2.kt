/*
 * Wraps a Boolean callback as a function object and forwards each call unchanged.
 */
package app.ui

class BooleanCallbackAdapter2(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback.invoke(value)
    }
}
