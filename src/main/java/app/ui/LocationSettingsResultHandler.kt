/*
 * When a settings intent is given, launches it for a result with request code 2 from the
 * location-enabling fragment. A null intent does nothing.
 */
package app.ui

import app.RuntimeGuard
import android.content.Intent
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class LocationSettingsResultHandler(
    @JvmField val fragment: EnableLocationFragment,
) : Function1<Intent?, Unit> {
    override operator fun invoke(settingsIntent: Intent?) {
        with(fragment) {
            settingsIntent?.also {
                // This check runs only when an intent is present, and always before the activity
                // is launched.
                RuntimeGuard.check()
                startActivityForResult(it, 2)
            }
        }
    }
}
