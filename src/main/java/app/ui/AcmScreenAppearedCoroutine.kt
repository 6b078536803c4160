/*
 * Suspending block that reports the AppCompat screen as appeared through the activity's bulk data
 * logger.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmActivity
import kotlinx.coroutines.CoroutineScope

class AcmScreenAppearedCoroutine(val activity: AcmActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bulkDataLogger.screenAppeared(ScreenName.AppCompat, ScreenType.Screen)
    }
}
