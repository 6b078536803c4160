package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment

suspend fun logCertificatesLoadingModalDisappeared(
    fragment: ShareInviteFollowerReviewInvitationFragment
) {
    val bulkDataLogger: IBulkDataLogger = fragment.bulkDataLogger
    bulkDataLogger.screenDisappeared(
        ScreenName.CertificatesLoadingModal,
        PresentationStyle.Modal
    )
}
