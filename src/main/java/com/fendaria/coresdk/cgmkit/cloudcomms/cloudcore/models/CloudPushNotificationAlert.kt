package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

/**
 * The push-notification alerts as the cloud knows them.
 */
enum class CloudPushNotificationAlert {
    OptedOutDataSharingDisabled;

    val rawValue: String
        get() = name
}
