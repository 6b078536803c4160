/*
 * Wraps a no-argument function so that invoking this object calls it.
 */
package app.ui

internal class UnitCallbackAdapter(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
