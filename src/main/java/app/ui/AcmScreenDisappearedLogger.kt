/*
 * Suspend callback that, when run, reports to the activity's bulk data logger that an AppCompat
 * screen disappeared.
 */
package app.ui

import com.fendaria.dexcomone.ui.acm.AcmActivity
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import kotlinx.coroutines.CoroutineScope

internal class AcmScreenDisappearedLogger(private val activity: AcmActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The logger is read from the activity on every call, not kept from construction.
        val logger: IBulkDataLogger = activity.bulkDataLogger
        logger.screenDisappeared(UiFramework.AppCompat, ScreenType.Screen)
    }
}
