package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import kotlinx.coroutines.CoroutineScope

// Reports to the bulk data logger that the sound/vibrate reminder screen has disappeared.
class ScreenDisappearedCoroutine(
   @JvmField val viewModel: BtoConnectionsReminderViewModel
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val bulkDataLogger: IBulkDataLogger = viewModel.bulkDataLogger
      bulkDataLogger.screenDisappeared(ScreenName.BtoConnectionsReminderSoundVibrateScreen, PresentationStyle.Screen)
   }
}
