package com.fendaria.coresdk.blecommunication

/** How a characteristic's changes are delivered once subscribed. */
enum class SubscriptionType {
    Notifications,
    Indication,
}
