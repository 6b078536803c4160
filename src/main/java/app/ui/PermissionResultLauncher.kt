/*
 * Starts a given Intent for a result from the EnableLocationFragment after notifying LaunchHook; a
 * null Intent does nothing.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class PermissionResultLauncher(
    private val fragment: EnableLocationFragment
) : (Intent?) -> Unit {

    override fun invoke(intent: Intent?) {
        if (intent != null) {
            LaunchHook.notifyLaunch()
            fragment.startActivityForResult(intent, 2)
        }
    }
}
