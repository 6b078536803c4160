/*
 * Notifies LaunchHook, then starts an activity for the received Intent from the stored messaging
 * fragment.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageFragment

class MessageIntentLauncher(val messageFragment: CustomerMessageFragment) : (Intent) -> Unit {
    override fun invoke(event: Intent) {
        LaunchHook.notifyLaunch()
        return messageFragment.startActivity(event)
    }
}
