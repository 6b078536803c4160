/*
 * Shared singleton zero-argument callback that does nothing when invoked.
 */
package app.ui

internal object NoOpUnitLambda3 : Function0<Unit> {
    override operator fun invoke() {}
}
