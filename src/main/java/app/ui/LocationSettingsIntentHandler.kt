package app.ui

import android.content.Intent

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.LocationOffHelpDialog

/**
 * Starts the given intent from [dialog] for a result with request code 2. A null intent is ignored.
 */
internal class LocationSettingsIntentHandler(private val dialog: LocationOffHelpDialog) : Function1<Intent?, Unit> {
    override fun invoke(intent: Intent?) {
        if (intent != null) {
            LaunchHook.notifyLaunch()
            dialog.startActivityForResult(intent, 2)
        }
    }
}
