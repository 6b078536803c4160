/*
 * Handles the notification permission result by updating the onboarding fragment's view model: a
 * denial goes through its handler, and a grant resets the denied flag.
 */
package app.ui

import androidx.activity.result.ActivityResultCallback
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsFragment

class NotificationPermissionCallback2(private val fragment: EnableNotificationsFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        val myViewModel = fragment.viewModel

        if (!granted) {
            myViewModel.onPermissionDenied()
        } else {
            myViewModel._permissionDenied.postValue(false)
        }
        // Runs for both outcomes, so the pending request is always cleared; postValue delivers on
        // the main thread.
        myViewModel.requestPermissionsMutable.postValue(false)
    }
}
