/*
 * Supplies a no-argument callback that, when called, returns at once and launches
 * EnableLocationFlow for the activity on the main dispatcher in that activity's coroutine scope.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationSetupLauncher(private val activity: EnableLocationActivity) : () -> Unit {
    override fun invoke() {
        activity.scope.launch(Dispatchers.Main) {
            EnableLocationFlow(activity)
        }
    }
}
