/*
 * Reports a screen-appearance event through the logger held by a given fragment, and can be called
 * like a suspend function.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import kotlinx.coroutines.CoroutineScope

class ScreenAppearedCoroutine(
    val f: G7PensActiveDeviceDetailsHostFragment,
) {
    // Logs that the prime detection tooltip was shown as a modal.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The logger is read from the fragment on each call rather than stored, so it is whichever
        // logger the fragment holds at that moment.
        val bulkDataLogger: IBulkDataLogger = f.bulkDataLogger
        bulkDataLogger.screenAppeared(
            ScreenName.G7PensPrimeDetectionTooltip,
            PresentationStyle.Modal
        )
    }
}
