/*
 * Reports the time picker dialog's appearance to its logger as a modal screen.
 */
package app.ui

@Suppress("unused")
private suspend fun logScreenAppeared(dialog: ConsentTimePickerDialog) {
    dialog.logger.screenAppeared(ScreenName.TimePickerDialog, ScreenType.Modal)
}
