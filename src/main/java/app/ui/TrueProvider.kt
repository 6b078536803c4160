/*
 * Supplies a shared no-argument function that returns true every time it is invoked.
 */
package app.ui

object TrueProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
