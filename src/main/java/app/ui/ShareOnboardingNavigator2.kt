package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsFragment

/**
 * Helper de navegación: navega desde la vista a las direcciones recibidas.
 */
class ShareOnboardingNavigator2(
    private val fragment: ShareOnboardingNotificationsFragment,
    private val view: View
) : Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections) {
        fragment.navigateTo(view, it)
    }
}
