/*
 * Observes intents and starts each non-null one as an activity from the notifications fragment.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsFragment

class IntentLaunchObserver(val fragment: EnableNotificationsFragment) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        // Null emissions are skipped, so nothing is prepared or launched.
        if (intent != null) {
            // Preparation runs before the activity starts.
            MicroscopicAreaConfig.prepareLaunch()
            fragment.startActivity(intent)
        }
    }
}
