/*
 * Cancels the time picker dialog by sending two actions to the navigator and then marking the
 * picker hidden.
 */
package app.ui

class DateTimePickerCancelAction(private val navigator: (UiAction) -> Unit, private val timeDateState: DoseConfigTimeState) : Function0<Unit> {
    override fun invoke() {
        val screen = ScreenName.TimePickerDialog
        navigator(NavDestinationArgs(screen, ButtonAction.Cancel))
        navigator(MessageUiState(screen, ScreenType.Modal))
        // Hidden only after both navigator calls return.
        timeDateState.isShown = false
    }
}
