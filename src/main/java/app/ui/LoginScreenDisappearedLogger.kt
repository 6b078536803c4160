/*
 * Tells the activity's bulk data logger that a web view screen disappeared, picking create-account
 * or log-in from an intent flag.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.G7WebLoginActivity
import kotlinx.coroutines.CoroutineScope

/** Logs that the web login or create-account screen disappeared. */
internal class LoginScreenDisappearedLogger(
    private val activity: G7WebLoginActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bulkDataLogger: IBulkDataLogger = activity.bulkDataLogger
        // A missing extra reads as false, so log-in is reported unless the launching intent set
        // the flag true.
        val screen = if (activity.intent.getBooleanExtra("", false)) {
            ScreenName.CreateAccountWebView
        } else {
            ScreenName.LogInWebView
        }
        bulkDataLogger.screenDisappeared(screen, ScreenType.Screen)
    }
}
