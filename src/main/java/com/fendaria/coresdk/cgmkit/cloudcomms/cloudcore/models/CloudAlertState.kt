package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models

/**
 * The state of an alert as reported to the cloud.
 */
enum class CloudAlertState {
    ActiveAlarming,
    ActiveSnoozed,
    Inactive,
    Unknown
}
