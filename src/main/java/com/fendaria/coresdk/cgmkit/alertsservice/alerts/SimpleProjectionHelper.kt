package com.fendaria.coresdk.cgmkit.alertsservice.alerts

fun decrementReAlertTimes(reAlertTimes: ReAlertTimes, rawCount: Int): ReAlertTimes =
    when (reAlertTimes) {
        is ReAlertTimes.Fixed -> {
            ReAlertTimes.Fixed(reAlertTimes.numberOfReAlerts.minus(rawCount))
        }
        is ReAlertTimes.Infinite -> ReAlertTimes.Infinite
    }
