/*
 * Wraps four callbacks and a dialog-visibility state as a no-argument action that, when invoked,
 * asks AlertDialogs to show an alert built from them.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ComposableActionsLambda(
    private val primaryAction: () -> Unit,
    private val enabled: () -> Boolean,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The visibility state goes in through SetFlagLambda as the primary action's dismiss hook,
        // and the third callback becomes the dismiss action.
        AlertDialogs.showAlertDialog(
            primaryAction = primaryAction,
            primaryActionEnabled = enabled,
            primaryActionDismisses = SetFlagLambda(showDialog),
            secondaryAction = secondaryAction,
            dismissAction = tertiaryAction,
        )
    }
}
