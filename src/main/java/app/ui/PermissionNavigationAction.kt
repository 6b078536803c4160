/*
 * Wraps an EnableLocationFragment and its view as a plain function, so callers pass only a
 * NavigationDestination and the fragment then performs the navigation.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class PermissionNavigationAction(
    private val fragment: EnableLocationFragment,
    private val view: View
) : (NavigationDestination) -> Unit {
    override fun invoke(destinationDirection: NavigationDestination) {
        fragment.navigateTo(view, destinationDirection)
    }
}
