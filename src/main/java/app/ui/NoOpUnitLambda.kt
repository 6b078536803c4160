/*
 * A shared function object that takes nothing, returns Unit and does nothing.
 */
package app.ui

@EntryPoint
internal object NoOpUnitLambda : () -> Unit {
    override fun invoke() {}
}
