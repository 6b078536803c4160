/*
 * Forwards a destination id, together with the captured view, to the fragment's navigateTo, so a
 * callback that receives only an id can navigate.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsFragment

internal class ShareOnboardingNavigator3(
    private val fragment: ShareOnboardingNotificationsFragment,
    private val view: View
) : Function1<Int, Unit> {
    override operator fun invoke(destinationId: Int) {
        this.fragment.navigateTo(
            this.view,
            destinationId
        )
    }
}
