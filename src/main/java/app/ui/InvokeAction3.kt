/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package app.ui

class InvokeAction3(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
