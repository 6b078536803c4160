/*
 * Declares a contract for holding one customer message: observers read it as LiveData, and
 * implementers publish replacements through the setter.
 */
package com.fendaria.phoenix.ui.screens.messaging.customerMessageDataHolder

import androidx.lifecycle.LiveData

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface CustomerMessageDataHolder {
	val customerMessageData: LiveData<CustomerMessage>

	fun setCustomerMessageData(customerMessage: CustomerMessage)
}
