/*
 * Suspend block that reports a screen appearance to the bulk data logger with the screen name and
 * type of the basal value. The cast throws ClassCastException unless that value is a BasalItem.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.CoroutineScope

class ScreenAppearedCoroutine4(
    private val logger: IBulkDataLogger,
    private val basal: StabilityConstants2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val basalItem = basal as BasalItem
        logger.screenAppeared(basalItem.screenName, basalItem.screenType)
    }
}
