package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

// Logs an analytics event for the customer message, then runs the follow-up action on the state.
class MessageLogAction(
	private val model: CustomerMessageViewModel,
	private val flag: Boolean,
	private val message: CustomerMessage,
	private val dismissed: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		val continuation: () -> Unit = SetTrueAction5(dismissed)
		model.logEvent(
			"",
			"",
			mapOf<String, String?>(
				"" to "",
				"" to if (flag) "" else "",
				"" to message.messageId,
			),
		)
		continuation()
	}
}
