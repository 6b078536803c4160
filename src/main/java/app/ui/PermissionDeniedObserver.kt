/*
 * Passes each true value from a Boolean observable to the fragment's view model as a permission
 * denial and ignores false.
 */
package app.ui

import androidx.lifecycle.Observer

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsFragment

class PermissionDeniedObserver(private val fragment: EnableNotificationsFragment) : Observer<Boolean> {
   override fun onChanged(it: Boolean) {
      if (it) {
         fragment.viewModel.onPermissionDenied()
      }
   }
}
