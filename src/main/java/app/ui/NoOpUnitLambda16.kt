/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package app.ui

object NoOpUnitLambda16 : Function0<Unit> {
    override operator fun invoke() {}
}
