/*
 * Click listener for the consent screen that logs the clicked view's navigation id, then launches
 * a consent bulk-data logging coroutine.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

class ShareOnboardingConsentClickListener(
    private val consentFragment: ShareOnboardingConsentFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = consentFragment.viewModel
        viewModel.logNavId(view)
        viewModel.bulkDataLogger.launchCoroutine(ConsentBulkDataLogLambda(viewModel, null))
    }
}
