/*
 * Reads the user's alert settings once, sends a pen event notification with them, and then logs
 * the displayed alert with those same settings and the current vibration flag.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoViewModel

class PenEventNoticeCoroutine(
    private val model: G7PensOnBoardingPairingSearchLillyTempoViewModel,
) {
    suspend operator fun invoke() {
        val settings = model.userAlertsRepository.readUserAlertSettings()
        model.notificationUtil.sendPenEventNotification(alertSettings = settings)
        model.bulkDataLogger.logDisplayAppAlert(AlertRecord(AlertIdentifier.PenEventNotice), settings, model.notificationUtil.shouldVibrate())
    }
}
