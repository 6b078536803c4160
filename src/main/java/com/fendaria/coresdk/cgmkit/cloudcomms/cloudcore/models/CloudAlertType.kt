package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

/**
 * The kind of alert an alert identifier stands for on the server side: a fixed alert, a glucose alert or a push
 * notification, each by the name the matching cloud alert enum ([CloudFixedAlert], [CloudGlucoseAlert],
 * [CloudPushNotificationAlert]) is looked up by.
 */
sealed class CloudAlertType {
    abstract val name: String

    data class FixedAlertType(override val name: String) : CloudAlertType()

    data class GlucoseAlertType(override val name: String) : CloudAlertType()

    data class PushNotificationType(override val name: String) : CloudAlertType()
}
