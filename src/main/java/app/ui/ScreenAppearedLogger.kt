/*
 * Logs a screen-appeared event in modal style through the fragment's bulk data logger.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class ScreenAppearedLogger(
    private val fragment: InsulinEventEditFragment,
    private val screenName: ScreenName
) {

    /**
     * Suspending operator, so callers run it as instance() inside a coroutine.
     */
    suspend operator fun invoke() {
        val logger: IBulkDataLogger = fragment.bulkDataLogger

        logger.screenAppeared(screenName, PresentationStyle.Modal)
    }
}
