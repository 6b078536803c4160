/*
 * Adapts a Boolean listener: true calls the callback with 1, false does nothing.
 */
package app.ui

class BooleanCallbackAdapter5(val callback: (Int) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            callback(1)
        }
    }
}
