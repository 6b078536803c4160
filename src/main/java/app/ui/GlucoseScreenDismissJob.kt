package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

@MarkerAnnotation
class GlucoseScreenDismissJob(private val fragment: GlucoseScreenFragment) {

    /** Logs the snack bar button press and the disappearance of the modal. */
    suspend fun dismiss() {
        fragment.bulkDataLogger.buttonPress(
            ScreenName.GlucoseSnackBar,
            ButtonAction.IUnderstand
        )
        fragment.bulkDataLogger.screenDisappeared(
            ScreenName.G7PensDoseTransferInterrupted,
            ScreenType.Modal
        )
    }
}
