/*
 * When sharing was agreed to, logs the navigation ID for the view, turns on sharing in the
 * follower tracker, and moves from the consent screen to the share internet screen; otherwise it
 * does nothing.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class ShareConsentLambda(
    private val shareEnabled: Boolean,
    private val model: ShareOnboardingConsentViewModel,
    private val view: View
) {
    suspend operator fun invoke() {
        if (shareEnabled) {
            model.logNavId(view)
            model.shareFollowerTracker.setShareEnabled(true)
            model.navigateTo(
                ResourceProvider.actionFromShareConsentToShareInternet
            )
        }
    }
}
