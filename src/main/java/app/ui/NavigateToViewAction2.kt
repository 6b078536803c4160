/*
 * Turns a screen id callback into a fragment navigateTo call, always using the view supplied when
 * this object was built.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsFragment

class NavigateToViewAction2(
    private val _fragment: EnableNotificationsFragment,
    private val _view: View
) : (Int) -> Unit {
    override fun invoke(screenId: Int) {
        _fragment.navigateTo(_view, screenId)
    }
}
