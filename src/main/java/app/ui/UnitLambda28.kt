/*
 * Shared singleton callback that does nothing when invoked.
 */
package app.ui

internal object UnitLambda28 : Function0<Unit> {
    override fun invoke() {}
}
