package com.fendaria.coresdk.cgmkit.alertsservice.alerts

fun defaultAttributes(): AlertAttributes {
    return AlertAttributes(
        false,
        false,
        ForMoreThanType.None,
        ReAlertType.None,
        AlertAcknowledgementType.PermanentAcknowledgement
    )
}
