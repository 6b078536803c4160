/*
 * Shows a non-null customer message unless navigation already sits on the message destination,
 * then clears the view model's pending message; a null message does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.runBlocking

class CustomerMessageHandler(
    private val activity: MainActivity,
) {
    suspend fun handle(customerMessage: CustomerMessage?) {
        if (customerMessage != null) {
            val navController = activity.navController
            if (navController.currentDestination?.id != ResourceIds35.messageDestination) {
                runBlocking {
                    ShowCustomerMessageAction(activity, customerMessage).invoke()
                }
            }
            // Cleared even when the message destination was already current and nothing was shown.
            activity.mainActivityViewModel._customerMessage.value = null
        }
    }
}
