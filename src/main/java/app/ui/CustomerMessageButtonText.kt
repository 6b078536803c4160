/*
 * Supplies, on demand, the button text of the customer message that the dialog fragment's view
 * model currently holds.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageDialogFragment

internal class CustomerMessageButtonText(private val fragment: CustomerMessageDialogFragment) :
    () -> String? {
    /**
     * Returns null while the LiveData holds no message yet.
     */
    override fun invoke(): String? =
        ((fragment.viewModel
            .messageLiveData.value) as CustomerMessage?)?.buttonText
}
