/*
 * Converts between Boolean flags and ActivationResult, and fixes the JVM class name that Java
 * callers see.
 */
@file:JvmName("ActivationResultKt")

package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult.Fulfilled
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult.Negative
import java.util.Date

/**
 * true gives Fulfilled with the given timestamp, and false gives Negative, which drops it.
 */
fun Boolean.toActivationResult(timestamp: Date): ActivationResult {
    return if (this)
        Fulfilled(timestamp)
    else
        Negative
}

/**
 * The timestamp is lost, so converting back needs a date again.
 */
fun ActivationResult.toBoolean(): Boolean = when (this) {
    is Fulfilled -> true
    is Negative -> false
}
