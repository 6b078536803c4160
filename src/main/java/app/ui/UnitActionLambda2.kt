/*
 * Action wrapper whose invocation runs the wrapped no-argument action once.
 */
package app.ui

internal class UnitActionLambda2(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
