/*
 * Suspend effect that logs a disappearance event for the screen identified by an integer key.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.CoroutineScope

class ScreenDisappearedLogger3(val logManager: IBulkDataLogger, val key: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The logger resolves both the screen name and the screen type from the same key before
        // the event is recorded.
        logManager.screenDisappeared(
            logManager.getScreenNameFrom(key),
            logManager.getScreenTypeFrom(key)
        )
    }
}
