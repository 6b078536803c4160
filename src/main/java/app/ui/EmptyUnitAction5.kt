/*
 * Supplies a no-argument callback that does nothing when called.
 */
package app.ui

object EmptyUnitAction5 : Function0<Unit> {
    override fun invoke() {
    }
}
