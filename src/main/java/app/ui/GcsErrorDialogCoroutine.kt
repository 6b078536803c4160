/*
 * Reports the connection error dialog's lifecycle to the splash activity's bulk data logger as a
 * suspend function object. The scope it receives goes unused, and the constructor flag alone picks
 * which events are sent.
 */
package app.ui

import com.fendaria.phoenix.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

internal class GcsErrorDialogCoroutine(
    private val appeared: Boolean,
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {

    // Logs the connection error dialog appearing, or the retry press and its dismissal
    override suspend fun invoke(scope: CoroutineScope) {
        if (appeared){
            activity.bulkDataLogger.screenAppeared( ScreenName.GcsConnectionErrorDialog, PresentationStyle.Modal)
        } else {
            // The press is sent before the disappearance, so the logger receives them in that
            // order.
            activity.bulkDataLogger.buttonPress( ScreenName.GcsConnectionErrorDialog, ButtonName.Retry)
            activity.bulkDataLogger.screenDisappeared( ScreenName.GcsConnectionErrorDialog, PresentationStyle.Modal)
        }
    }
}
