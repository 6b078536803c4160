package app.ui

import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageDialogFragment

class MessageButtonUrlProvider(val fragment: CustomerMessageDialogFragment) : () -> String? {
	/**
	 * Returns the button URL from the current message.
	 *
	 * @return The button URL, or null when no message is set.
	 */
	public final override fun invoke(): String? {
		return fragment.viewModel.messageLiveData.value?.buttonUrl
	}
}
