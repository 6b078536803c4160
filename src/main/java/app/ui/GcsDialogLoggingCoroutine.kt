package app.ui

/*
 * Logs the GCS connection error dialog appearing, or the retry press and the dialog disappearing.
 */
suspend fun gcsDialogLoggingCoroutine(visible: Boolean, instance: GcsLoginActivity) {
    if (visible) {
        instance.bulkDataLogger.screenAppeared(
            ScreenName.GcsConnectionErrorDialog,
            PresentationStyle.Modal
        )
    } else {
        instance.bulkDataLogger.buttonPress(
            ScreenName.GcsConnectionErrorDialog,
            ButtonName.Retry
        )
        instance.bulkDataLogger.screenDisappeared(
            ScreenName.GcsConnectionErrorDialog,
            PresentationStyle.Modal
        )
    }
}
