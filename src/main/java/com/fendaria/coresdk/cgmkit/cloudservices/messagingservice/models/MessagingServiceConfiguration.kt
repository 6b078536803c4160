package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

/**
 * Configuration for the Messaging Service.
 *
 * @property customerMessageMinRefreshInterval The minimum time interval until
 *   new messages should be fetched.
 * @property customerMessageSnoozeTime The amount of time to snooze a message.
 * @property customerMessageMaxSnoozeCount The maximum number of times a message can be snoozed.
 */
data class MessagingServiceConfiguration(

    val customerMessageMinRefreshInterval: Long,

    val customerMessageSnoozeTime: Long,

    val customerMessageMaxSnoozeCount: Int
)
