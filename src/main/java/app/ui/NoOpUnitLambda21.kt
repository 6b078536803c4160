/*
 * Supplies a zero-argument callback that does nothing and returns Unit.
 */
package app.ui

class NoOpUnitLambda21 : Function0<Unit> {
    override fun invoke() {
    }
}
