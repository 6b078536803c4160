/*
 * Tells a bulk data logger that a screen went away, naming the reminder screen as a full screen
 * and the certificates loading modal as a modal.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment

@GeneratedMarker
internal inline class ScreenDisappearedLogger(val `object`: BtoConnectionsReminderViewModel) {
  suspend operator fun invoke() {
    `object`.bulkDataLogger.screenDisappeared(
        ScreenName.BtoConnectionsReminderScreen,
        PresentationStyle.Screen,
    )
  }
}

/**
 * Unlike the class above, this needs no view model; the logger comes from the fragment passed in.
 */
suspend fun logCertificatesLoadingModalDisappeared(
    fragment: ShareInviteFollowerReviewInvitationFragment
) {
    val bulkDataLogger: IBulkDataLogger = fragment.bulkDataLogger
    bulkDataLogger.screenDisappeared(
        ScreenName.CertificatesLoadingModal,
        PresentationStyle.Modal
    )
}
