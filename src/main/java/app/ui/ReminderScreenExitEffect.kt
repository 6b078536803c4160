/*
 * Suspending action that reports the reminder sound selection screen as disappeared, with Screen
 * presentation, through the view model's bulk data logger.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class ReminderScreenExitEffect(
        val model: BtoConnectionsReminderViewModel
) {

  suspend operator fun invoke() {
    model.bulkDataLogger.screenDisappeared(
        ScreenName.BtoConnectionsReminderSoundVibrateSoundSelectionScreen,
        PresentationStyle.Screen
    )
  }
}
