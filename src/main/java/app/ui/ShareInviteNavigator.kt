/*
 * Sends a navigation action id to the fragment, which navigates from the captured view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInviteFollowerFragment

class ShareInviteNavigator(val fragment: ShareOnboardingInviteFollowerFragment,
                           val view: View) : Function1<Int, Unit> {
    override fun invoke(action_id: Int) {
        fragment.navigateTo(view, action_id)
    }
}
