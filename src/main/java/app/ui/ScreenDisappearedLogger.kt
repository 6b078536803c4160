package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

@GeneratedMarker
internal inline class ScreenDisappearedLogger(val `object`: BtoConnectionsReminderViewModel) {
  suspend operator fun invoke() {
    `object`.bulkDataLogger.screenDisappeared(
        ScreenName.BtoConnectionsReminderScreen,
        PresentationStyle.Screen,
    )
  }
}
