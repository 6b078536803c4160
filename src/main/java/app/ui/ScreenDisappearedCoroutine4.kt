/*
 * Suspend callback that tells the activity's bulk data logger that the AppCompat screen of type
 * Screen has disappeared.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmActivity
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.CoroutineScope

class ScreenDisappearedCoroutine4(
    private val activity: AcmActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The logger is read from the activity on each invocation.
        val logger: IBulkDataLogger = activity.bulkDataLogger
        logger.screenDisappeared(
            ScreenName.AppCompat,
            ScreenType.Screen
        )
    }
}
