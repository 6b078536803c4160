/*
 * Callable that forwards each navigation action id to the fragment's navigateTo, always paired
 * with the view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingDataSharingFragment

internal class NavigateOnboardingAction(
    private val fragment: ShareOnboardingDataSharingFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
