/*
 * Opens the data consents screen, using the share onboarding consent fragment's context, whenever
 * invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

// Lambda adapter (1 field)
internal class ShareConsentLambda2(
    private val fragment: ShareOnboardingConsentFragment
) : Function1<Boolean?, Unit> {
    /**
     * The Boolean argument is ignored, so true, false and null all start the activity.
     */
    override fun invoke(value: Boolean?) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        DataConsentsActivity.Companion.start(fragment.requireContext())
    }
}
