package app.ui

import androidx.lifecycle.Observer

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.NotificationsDeniedDialog

/**
 * Observer that dismisses the notifications-denied dialog when it receives true.
 */
class NotificationsDeniedObserver(
	val dialog: NotificationsDeniedDialog
	): Observer<Boolean> {

	override fun onChanged(value: Boolean) {
		if (value) {
			dialog.dismiss()
		}
	}
}
