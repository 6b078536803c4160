/*
 * Suspending callback bound to an invite-review fragment; each run reports, through the fragment's
 * bulk data logger, that the certificates-loading screen appeared with modal presentation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment
import kotlinx.coroutines.CoroutineScope

internal class ShareInviteAppearedLambda(private val fragment: ShareInviteFollowerReviewInvitationFragment) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.screenAppeared(ScreenName.CertificatesLoadingModal, PresentationStyle.Modal)
    }
}
