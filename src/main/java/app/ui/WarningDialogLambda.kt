/*
 * Runs the start callback, then sends two events for the optional alerts warning dialog: an OK
 * button state, then a modal message state.
 */
package app.ui

class WarningDialogLambda(
    private val onStart: () -> Unit,
    private val onNavigate: (NavDestinationArgs) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onStart()
        onNavigate(ButtonUiState(ScreenName.OptionalAlertsWarningDialog, ButtonAction.OK))
        onNavigate(MessageUiState(
            screenTag = ScreenName.OptionalAlertsWarningDialog,
            displayType = ScreenType.Modal,
        ))
    }
}
