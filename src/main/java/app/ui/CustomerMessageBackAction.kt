/*
 * When invoked, logs a screen event for a customer message through the view model and then
 * navigates up one destination.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class CustomerMessageBackAction(
    private val model: CustomerMessageViewModel,
    private val isMessageMarkedRead: Boolean,
    private val message: CustomerMessage,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // The view model derives this value from the read flag and the message, and it is passed
        // unchanged as the third argument of the logged event.
        val messageLineNumber = model.getCustomerMessageScreenLogInfo(isMessageMarkedRead, message)
        // Both event strings are decoded at runtime from seeded keys
        val eventName = PairKeyDecoder.decode(
            "",
            (KeySeed.value() xor 0xfc0).toShort(),
            (KeySeed.value() xor 0x28ae).toShort()
        )
        model.logEvent(
            eventName,
            KeyDecoder.decode("", (MaskSeed.value() xor 0x74b5).toShort()),
            messageLineNumber
        )
        // Navigation runs only after logging, so the event is recorded before the screen is left.
        navController.navigateUp()
    }
}
