/*
 * Wraps a no-argument function so that invoking the wrapper just calls it.
 */
package app.ui

class FunctionCallAdapter(@JvmField val delegate: () -> Unit) : () -> Unit {
    override fun invoke() {
        delegate()
    }
}
