/*
 * Keeps alerts keyed to their recorded entries and rebuilds the low-glucose alerts so that they
 * suspend one another. An AlertingState is built from a ready map, from settings, or from stored
 * AlertModel records through convertToAlertMap, which resolves each record with getAlert.
 * configureSuspend reads AlertSettings and rebuilds the LowGlucose, UrgentLowSoonGlucose and
 * FallingFastGlucose alerts with suspension lists. It also caps the high-glucose hysteresis, then
 * returns a new state paired with the adjusted settings.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAcknowledgementType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.FallingFastGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HysteresisType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.LowGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SuspendingAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.UrgentLowSoonGlucoseAlert
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringCursor
import java.time.Duration
import kotlin.math.min

/**
 * Holds the alerts together with their recorded alert entries.
 */
public class AlertingState(
    public val alertMap: Map<Alert, List<AlertEntry>>
) {
    /**
     * Builds the map from settings through initializeAlertsBasedOnSettings, so the starting alerts
     * follow the configured attributes.
     */
    public constructor(alertSettings: AlertSettings) : this(initializeAlertsBasedOnSettings(alertSettings))

    /**
     * Builds the map from stored models; records whose identifier getAlert cannot resolve are
     * dropped rather than failing.
     */
    public constructor(alerts: List<AlertModel>) : this(convertToAlertMap(alerts))

    /**
     * Matches on identifier only, so if several keys share an identifier, the first one the map
     * iterates is returned.
     */
    private fun findAlert(identifier: AlertIdentifier): Alert? = alertMap.keys.firstOrNull { it.identifier == identifier }

    /**
     * Joins a decoded prefix, the map's own string form and a decoded suffix. The arrays hold up
     * to 24 prefix code points and 1 suffix code point.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // the literal parts of the text are stored encoded and decoded here
        val prefixKey = (EntropySource.seed() xor 0x26ef).toShort()
        val prefixCodePoints = IntArray(24)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toValue(codePoint)
            val keys = KeyTable.keys
            val key = keys[prefixLength % keys.size]
            // Each code point is shifted by a key-table entry chosen by position, wrapping with
            // modulo over the table size, combined with the seed-derived key plus the index.
            prefixCodePoints[prefixLength] = charset.fromValue(value - (key.toInt() xor (prefixKey + prefixLength)))
            prefixLength++
        }
        val prefixedBuilder = builder.append(String(prefixCodePoints, 0, prefixLength)).append(alertMap)
        val suffixOffset = (EntropySource.seed() xor 0x196b).toShort()
        val suffixKey = (EntropySource.seed() xor 0x3c7a).toShort()
        val suffixCodePoints = IntArray(1)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.nextCodePoint()
            val charset = CharacterSet.forCodePoint(codePoint)
            // The suffix uses a different scheme from the prefix: it subtracts an offset plus the
            // index, then adds a second seed-derived key.
            val value = charset.toValue(codePoint) - (suffixOffset + suffixLength)
            suffixCodePoints[suffixLength] = charset.fromValue(value + suffixKey)
            suffixLength++
        }
        return prefixedBuilder.append(String(suffixCodePoints, 0, suffixLength)).toString()
    }

    /**
     * Makes the low related alerts suspend each other and caps the suspend times,
     * including the high glucose hysteresis.
     */
    internal fun configureSuspend(alertSettings: AlertSettings): Pair<AlertingState, AlertSettings> {
        // All replacements go into this new map, which becomes the returned state.
        val newAlertMap = alertMap.copy().toMutableMap()

        val lowAcknowledgementType = alertSettings.getAlertAttributes(AlertIdentifier.LowGlucose).alertAcknowledgementType
        // Caps a timed acknowledgement at 30 minutes and uses 30 for any other type; for example
        // 45 gives 30, 20 stays 20.
        val suspendTimeAfterLow = if (lowAcknowledgementType is AlertAcknowledgementType.TimedAcknowledgement) {
            lowAcknowledgementType.acknowledgementDurationMinutes.coerceAtMost(
                30
            )
        } else {
            30
        }

        // Falls back to an inactive default alert when the map lacks one; if that is null too, the
        // replacement is skipped.
        val lowGlucoseAlert = findAlert(AlertIdentifier.LowGlucose) ?: getDefaultAlert(AlertIdentifier.LowGlucose)
        lowGlucoseAlert?.let {
            // Keeps the old status, uuid, lifetime count and change type, so only the suspension
            // list changes.
            newAlertMap.replaceById(
                AlertIdentifier.LowGlucose, LowGlucoseAlert(
                    currentStatus = it.currentStatus,
                    alertType = AlertType.Suspendable(
                        suspendedBy = listOf(
                            SuspendingAlert(
                                identifier = AlertIdentifier.UrgentLowGlucose, suspendTimeMinutes = 30
                            ),
                            SuspendingAlert(
                                identifier = AlertIdentifier.UrgentLowSoonGlucose, suspendTimeMinutes = suspendTimeAfterLow
                            )
                        )
                    )
                ).withUUID(it.uuid).withLifetimeCount(it.lifetimeAlertCount).withChangeType(it.changeType)
            )
        }

        // Stays equal to the input unless the urgent-low-soon block runs, so the settings change
        // comes only with an alert rebuild.
        var updatedAlertSettings = alertSettings
        val alertIdentifier = AlertIdentifier.UrgentLowSoonGlucose

        val urgentLowSoonAlert = findAlert(alertIdentifier) ?: getDefaultAlert(alertIdentifier)
        urgentLowSoonAlert?.let {
            // Mirrors the LowGlucose list, so each of the two alerts suspends the other for
            // suspendTimeAfterLow minutes, and both are suspended by UrgentLowGlucose for 30.
            newAlertMap.replaceById(
                alertIdentifier, UrgentLowSoonGlucoseAlert(
                    currentStatus = it.currentStatus,
                    alertType = AlertType.Suspendable(
                        suspendedBy = listOf(
                            SuspendingAlert(
                                identifier = AlertIdentifier.UrgentLowGlucose, suspendTimeMinutes = 30
                            ),
                            SuspendingAlert(
                                identifier = AlertIdentifier.LowGlucose, suspendTimeMinutes = suspendTimeAfterLow
                            )
                        )
                    )
                ).withUUID(it.uuid).withLifetimeCount(it.lifetimeAlertCount).withChangeType(it.changeType)
            )
            val alertAttributes = alertSettings.getAlertAttributes(alertIdentifier)
            // Forces a timed acknowledgement equal to the capped low suspend time, so the settings
            // agree with the suspension just built.
            updatedAlertSettings = alertSettings.copy(
                urgentLowSoonGlucoseAlertAttributes = alertAttributes.copy(
                    alertAcknowledgementType = AlertAcknowledgementType.TimedAcknowledgement(suspendTimeAfterLow)
                )
            )
        }

        val fallingFastGlucoseAlert = findAlert(AlertIdentifier.FallingFastGlucose) ?: getDefaultAlert(AlertIdentifier.FallingFastGlucose)
        fallingFastGlucoseAlert?.let {
            // This alert is suspended only by UrgentLowGlucose, not by the other low alerts.
            newAlertMap.replaceById(
                AlertIdentifier.FallingFastGlucose, FallingFastGlucoseAlert(
                    currentStatus = it.currentStatus,
                    alertType = AlertType.Suspendable(
                        suspendedBy = listOf(
                            SuspendingAlert(
                                identifier = AlertIdentifier.UrgentLowGlucose, suspendTimeMinutes = 30
                            )
                        )
                    )
                ).withUUID(it.uuid).withLifetimeCount(it.lifetimeAlertCount).withChangeType(it.changeType)
            )
        }

        val highGlucoseAlertIdentifier = AlertIdentifier.HighGlucose
        val alertAttributes = alertSettings.getAlertAttributes(highGlucoseAlertIdentifier)
        // 60 minutes gives 3600 seconds, the ceiling for the high-glucose hysteresis.
        val glucoseMaxSuspend = Duration.ofMinutes(60L).seconds.toInt()
        // A permanent hysteresis becomes Timed(3600); a timed one keeps the smaller of its value
        // and 3600, so 7200 becomes 3600 and 1800 stays 1800.
        val updatedType: HysteresisType.Timed = when (val type = alertAttributes.hysteresisType) {
            is HysteresisType.Permanent -> HysteresisType.Timed(glucoseMaxSuspend)
            is HysteresisType.Timed -> {
                type.copy(suspendTimeInSeconds = min(a = type.suspendTimeInSeconds, b = glucoseMaxSuspend))
            }
        }
        // Copies from updatedAlertSettings rather than alertSettings, so the urgent-low-soon
        // change made above is kept.
        updatedAlertSettings = updatedAlertSettings.copy(
            highGlucoseAlertAttributes = alertAttributes.copy(hysteresisType = updatedType)
        )

        return Pair(
            AlertingState(newAlertMap), updatedAlertSettings
        )
    }
}

private fun convertToAlertMap(alerts: List<AlertModel>): MutableMap<Alert, List<AlertEntry>> {
    // toMap keeps the last pair for equal keys, so a later model mapping to an equal Alert
    // replaces the earlier entry list.
    return alerts.mapNotNull { alert ->
        getAlert(alert.identifier, alert.status, alert.uuid, alert.lifetimeAlertCount, alert.changeType)
            ?.let { it to alert.alertEntries }
    }.toMap().toMutableMap()
}

/**
 * The returned alert starts as DefaultInactive; a null result means getAlert has no alert for this
 * identifier.
 */
private fun getDefaultAlert(alertIdentifier: AlertIdentifier): Alert? =
    getAlert(alertIdentifier, AlertStatus.Inactive.DefaultInactive)
