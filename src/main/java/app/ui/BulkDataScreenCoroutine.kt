/*
 * Logs the modal time picker screen as gone, then the owner's view as shown.
 */
package app.ui

suspend fun BulkDataScreenCoroutine(ref: ComposableContentLambda2Owner) {
    ref.bulkDataLogger.screenDisappeared(ScreenName.TimePickerDialog, PresentationStyle.Modal)
    ref.bulkDataLogger.screenAppeared(ref.view, true)
}
