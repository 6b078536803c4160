/*
 * Wraps a fragment and a view as an Int-to-Unit function that hands each destination to the
 * fragment's navigateTo with that view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInternetFragment

class ShareOnboardingNavigator(
    private val fragment: ShareOnboardingInternetFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(destination: Int) {
        fragment.navigateTo(view, destination)
    }
}
