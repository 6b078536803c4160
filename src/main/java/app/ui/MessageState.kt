package app.ui

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

/**
 * Immutable carrier of message-related display state.
 */
data class MessageState(
    val message: CustomerMessage? = null,
    val messages: List<CustomerMessage> = ArrayList(),
    val badge: Int? = null,
    val iconRes: Int = R.drawable.log_g7,
    val visible: Boolean = false,
)
