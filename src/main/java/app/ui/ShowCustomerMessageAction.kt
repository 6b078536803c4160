package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.phoenix.ui.MainActivity

/**
 * Takes action based on a CustomerMessage.
 */
class ShowCustomerMessageAction(private val activity: MainActivity, private val customerMessage: CustomerMessage) {

    /**
     * Stores the message in the activity's data holder and navigates to the message destination.
     */
    fun invoke() {
        activity.customerMessageDataHolder.setCustomerMessageData(customerMessage)
        activity.navController.navigate(ResourceIds35.messageDestination)
    }
}
