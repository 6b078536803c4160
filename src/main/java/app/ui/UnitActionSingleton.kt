/*
 * A stateless no-op action for anywhere a () -> Unit is expected.
 */
package app.ui

object UnitActionSingleton : () -> Unit {
    override fun invoke() {
    }
}
