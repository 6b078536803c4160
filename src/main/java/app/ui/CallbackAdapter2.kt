/*
 * Wraps a Boolean callback as a function object that forwards each call unchanged.
 */
package app.ui

class CallbackAdapter2(@JvmField val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback(p1)
    }
}
