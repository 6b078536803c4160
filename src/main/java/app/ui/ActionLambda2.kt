/*
 * Callback that sends ScreenContract.Action.SkipClick to the given handler when invoked.
 */
package app.ui

class ActionLambda2(private val onAction: (ScreenContract.Action) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(ScreenContract.Action.SkipClick)
    }
}
