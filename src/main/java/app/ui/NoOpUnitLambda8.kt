/*
 * Singleton Unit callback whose invoke does nothing, usable as an empty action.
 */
package app.ui

object NoOpUnitLambda8 : () -> Unit {
    override fun invoke() {
        // No-op implementation
    }
}
