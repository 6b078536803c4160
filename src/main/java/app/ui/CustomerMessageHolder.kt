/*
 * Exposes a customer message as read-only LiveData, backed by a mutable LiveData that
 * setCustomerMessageData updates.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.phoenix.ui.screens.messaging.customerMessageDataHolder.CustomerMessageDataHolder

class CustomerMessageHolder: CustomerMessageDataHolder {
	val customerMessageLiveData = MutableLiveData<CustomerMessage>()

	override val customerMessageData: LiveData<CustomerMessage>
		get() {
			return customerMessageLiveData
		}

	override fun setCustomerMessageData(customerMessage: CustomerMessage) {
		// postValue allows calls from any thread; observers receive the value later on the main
		// thread, and quick successive posts may deliver only the latest.
		customerMessageLiveData.postValue(customerMessage)
	}
}
