/*
 * Converts a persisted AlertSetting into the attribute objects the alert engine consumes. Every
 * converter builds the same shared parts from the setting through the three get helpers: the
 * enabled flag, the delay type, the re-alert type and the acknowledgement type. The threshold,
 * rate and hysteresis converters need a non-null threshold. The rate variant adds the stored trend
 * arrow, and the hysteresis variant adds a timed suspension converted from minutes to seconds.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAcknowledgementType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ForMoreThanType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HysteresisThresholdAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HysteresisType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.RateThresholdAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertTimes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ThresholdAttributes
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting

import java.util.concurrent.TimeUnit

// region Alert Conversion Helpers
/**
 * Creates [AlertAttributes] from an AlertSetting
 */
fun AlertSetting.toAlertAttributes(): AlertAttributes {
    // This converter never reads threshold, so it also works for settings whose threshold is null.
    val enabled = isEnabled
    val forMoreThanType = getForMoreThanType()
    val reAlertType = getReAlertType()
    val acknowledgementType = getAcknowledgementType()
    return AlertAttributes(enabled, forMoreThanType, reAlertType, acknowledgementType)
}

/**
 * Creates [ThresholdAttributes] from an [AlertSetting]
 * @throws IllegalArgumentException if the AlertSetting's threshold is null
 */
fun AlertSetting.toThresholdAttributes(): ThresholdAttributes {
    // The check runs before any field is read, so a missing threshold fails with the setting's
    // string form as the message. The later non-null assertion is only reached after this check.
    if (threshold == null) {
        throw IllegalArgumentException("" + this)
    }
    val enabled = isEnabled
    val forMoreThanType = getForMoreThanType()
    val reAlertType = getReAlertType()
    val acknowledgementType = getAcknowledgementType()
    val thresholdValue = threshold!!
    return ThresholdAttributes(enabled, forMoreThanType, reAlertType, acknowledgementType, thresholdValue)
}

/**
 * Creates [RateThresholdAttributes] from an [AlertSetting]
 * @throws IllegalArgumentException if the AlertSetting's threshold is null
 */
fun AlertSetting.toRateThresholdAttributes(): RateThresholdAttributes {
    if (threshold == null) {
        throw IllegalArgumentException("" + this)
    }
    val enabled = isEnabled
    val forMoreThanType = getForMoreThanType()
    val reAlertType = getReAlertType()
    val acknowledgementType = getAcknowledgementType()
    val thresholdValue = threshold!!
    // The trend arrow is taken unchanged from the stored risingFallingRate.
    val trendValue = getTrendValue()
    return RateThresholdAttributes(enabled, forMoreThanType, reAlertType, acknowledgementType, thresholdValue, trendValue)
}

/**
 * Creates [HysteresisThresholdAttributes] from an [AlertSetting]
 * @throws IllegalArgumentException if the AlertSetting's threshold is null
 */
fun AlertSetting.toHysteresisThresholdAttributes(suspendTime: Int): HysteresisThresholdAttributes {
    if (threshold == null) {
        throw IllegalArgumentException("" + this)
    }
    val enabled = isEnabled
    val forMoreThanType = getForMoreThanType()
    val reAlertType = getReAlertType()
    val acknowledgementType = getAcknowledgementType()
    val thresholdValue = threshold!!
    // The caller passes suspendTime in minutes, but Timed expects seconds; for example, 15 becomes
    // 900.
    val suspendSeconds = TimeUnit.MINUTES.toSeconds(suspendTime.toLong()).toInt()
    val hysteresisType = HysteresisType.Timed(suspendSeconds)
    return HysteresisThresholdAttributes(enabled, forMoreThanType, reAlertType, acknowledgementType, thresholdValue, hysteresisType)
}
// endregion

// region Alert Setting Helpers: These extension functions are intended to derive the necessary alert engine objects from a given AlertSetting.
fun AlertSetting.getForMoreThanType(): ForMoreThanType {
    if (isDelayEnabled) {
        // The delay is stored in minutes and handed on in seconds; for example, delayMinutes 20
        // gives ForMoreThan(1200).
        val delaySeconds = delayMinutes * TimeUnit.MINUTES.toSeconds(1).toInt()
        return ForMoreThanType.ForMoreThan(delaySeconds)
    } else {
        // When the delay is disabled, any stored delayMinutes is ignored.
        return ForMoreThanType.None
    }
}

fun AlertSetting.getReAlertType(): ReAlertType {
    // The stored count maps three ways: 0 means no re-alerting, 999 means unlimited, and any other
    // value is passed through as a fixed count, so 3 gives Fixed(3).
    when (reAlertTimes) {
        0 -> {
            return ReAlertType.None
        }

        // 999 stands for re-alerting without limit
        999 -> {
            return ReAlertType.Interval(ReAlertTimes.Infinite)
        }

        else -> {
            val times = reAlertTimes
            return ReAlertType.Interval(ReAlertTimes.Fixed(times))
        }
    }
}

fun AlertSetting.getAcknowledgementType(): AlertAcknowledgementType {
    if (isSnoozeEnabled) {
        // Unlike the delay, snoozeMinutes is passed on as stored, without conversion to seconds.
        return AlertAcknowledgementType.TimedAcknowledgement(snoozeMinutes)
    } else {
        // With snooze disabled, any stored snoozeMinutes is ignored.
        return AlertAcknowledgementType.PermanentAcknowledgement
    }
}

/**
 * Within this file, only the rate converter uses this value.
 */
fun AlertSetting.getTrendValue(): TrendArrow = risingFallingRate
// endregion
