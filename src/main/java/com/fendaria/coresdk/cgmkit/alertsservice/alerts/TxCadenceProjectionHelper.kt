package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate

import java.time.Duration
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class TxCadenceProjectionHelper :
    ITxCadenceProjectionHelper {
    // No activation marker is tracked for this projection.
    override fun activationMarker(state: CgmSystemState, delegate: TimestampDelegate): Date? {
        return null
    }

    override fun projectAlert(
        currentStatus: AlertStatus,
        alertAttributes: AlertAttributes,
        reAlertPaddingInSeconds: Int,
        currentTimestamp: Date,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState,
    ): List<AlertEntry> {
        // short circuit here for disabled alert.
        if (!alertAttributes.isUserEnabled) {
            return listOf()
        }

        if (systemState !is CgmSystemState.Operational) {
            return listOf()
        }

        val txSessionTimestamp =
            systemState.operationalState.txState.timestamp.let { Date(it.epochTime) }

        return when (currentStatus) {
            is AlertStatus.Inactive.DefaultInactive -> this.projectUninitiatedIfActivated(
                currentTimestamp,
                alertAttributes,
                timestampDelegate,
                systemState,
                txSessionTimestamp,
                reAlertPaddingInSeconds
            )

            is AlertStatus.Inactive.ForMoreThanActivated -> this.projectUninitiatedAlertSeries(
                currentTimestamp,
                currentStatus.fmtStartTimestamp,
                txSessionTimestamp,
                alertAttributes,
                reAlertPaddingInSeconds
            )

            is AlertStatus.Active.Notifying -> this.projectNowAndReAlerts(
                alertAttributes,
                currentStatus.activationTimestamp,
                currentTimestamp,
                reAlertPaddingInSeconds,
                txSessionTimestamp
            )

            is AlertStatus.Active.Acknowledged -> this.projectAcknowledgedAlertEntries(
                alertAttributes,
                currentStatus,
                reAlertPaddingInSeconds,
                currentTimestamp,
                txSessionTimestamp
            )

            is AlertStatus.Active.SelfSuspended -> this.projectSelfSuspendAlertEntries(
                alertAttributes,
                currentStatus,
                reAlertPaddingInSeconds,
                currentTimestamp,
                txSessionTimestamp
            )
        }
    }

    private fun projectAlertCountHelper(
        currentTimestamp: Date,
        alertAttributes: AlertAttributes,
        startOfSeries: Date,
        txSessionTimestamp: Date,
        reAlertPaddingInSeconds: Int,
    ): List<AlertEntry> {
        return projectUninitiatedAlertSeries(
            currentTimestamp,
            startOfSeries,
            txSessionTimestamp,
            alertAttributes,
            reAlertPaddingInSeconds
        )
    }

    private fun projectUninitiatedIfActivated(
        currentTimestamp: Date,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState,
        txSessionTimestamp: Date,
        reAlertPaddingInSeconds: Int,
    ): List<AlertEntry> {
        return activationMarker(systemState, timestampDelegate)?.let { activationTimestamp ->
            projectUninitiatedAlertSeries(
                currentTimestamp = currentTimestamp,
                fmtStartTimestamp = activationTimestamp,
                txSessionTimestamp = txSessionTimestamp,
                alertAttributes = alertAttributes,
                reAlertPaddingInSeconds = reAlertPaddingInSeconds
            )
        } ?: listOf()
    }

    private fun projectSelfSuspendAlertEntries(
        alertAttributes: AlertAttributes,
        currentStatus: AlertStatus.Active.SelfSuspended,
        reAlertPaddingInSeconds: Int,
        currentTimestamp: Date,
        txSessionTimestamp: Date,
    ): List<AlertEntry> {
        val acknowledgementDuration = (
            alertAttributes.alertAcknowledgementType
                as? AlertAcknowledgementType.TimedAcknowledgement
            )
        if (acknowledgementDuration == null || !currentStatus.isTriggerConditionMet) {
            return listOf()
        }

        val projectedAlertEntry = mutableListOf<AlertEntry>()
        // Calculates the time of the next alert.
        val nextAlertTimestamp = Date(
            currentStatus.startTimestamp.time +
                Duration.ofMinutes(acknowledgementDuration.acknowledgementDurationMinutes.toLong())
                    .plusSeconds(reAlertPaddingInSeconds.toLong())
                    .toMillis()
        )

        // Add the next alert.
        projectedAlertEntry.add(
            AlertEntry(
                AlertTime.Future(nextAlertTimestamp),
                0
            )
        )

        // Calculate re-alerts (if any) based on the next acknowledgement time.
        when (val reAlertType = alertAttributes.reAlertType) {
            is ReAlertType.Interval -> {
                projectedAlertEntry += projectReAlertEntries(
                    currentTimestamp = currentTimestamp,
                    firstActivationTimestamp = nextAlertTimestamp,
                    reAlertIntervalSeconds = reAlertType.reAlertIntervalSeconds,
                    reAlertPaddingInSeconds = 0,
                    reAlertTimes = reAlertType.numberOfReAlerts,
                    txSessionTimestamp = txSessionTimestamp
                )
            }

            else -> {}
        }

        return projectedAlertEntry
    }

    private fun projectAcknowledgedAlertEntries(
        alertAttributes: AlertAttributes,
        currentStatus: AlertStatus.Active.Acknowledged,
        reAlertPaddingInSeconds: Int,
        currentTimestamp: Date,
        txSessionTimestamp: Date,
    ): List<AlertEntry> {
        val acknowledgementDuration = (
            alertAttributes.alertAcknowledgementType
                as? AlertAcknowledgementType.TimedAcknowledgement
            ) ?: return listOf()

        val projectedAlertEntry = mutableListOf<AlertEntry>()
        // Calculates the time of the next alert.
        val nextAlertTimestamp = Date(
            currentStatus.lastAcknowledgedTimestamp.time +
                Duration.ofMinutes(acknowledgementDuration.acknowledgementDurationMinutes.toLong())
                    .plusSeconds(reAlertPaddingInSeconds.toLong())
                    .toMillis()
        )

        // Add the next alert.
        projectedAlertEntry.add(
            AlertEntry(
                AlertTime.Future(nextAlertTimestamp),
                0
            )
        )

        // Calculate re-alerts (if any) based on the next acknowledgement time.
        when (val reAlertType = alertAttributes.reAlertType) {
            is ReAlertType.Interval -> {
                projectedAlertEntry += projectReAlertEntries(
                    currentTimestamp = currentTimestamp,
                    firstActivationTimestamp = nextAlertTimestamp,
                    reAlertIntervalSeconds = reAlertType.reAlertIntervalSeconds,
                    reAlertPaddingInSeconds = 0,
                    reAlertTimes = reAlertType.numberOfReAlerts,
                    txSessionTimestamp = txSessionTimestamp
                )
            }

            else -> {}
        }

        return projectedAlertEntry
    }

    private fun projectNowAndReAlerts(
        attributes: AlertAttributes,
        activationTimestamp: Date,
        currentTimestamp: Date,
        reAlertPaddingInSeconds: Int,
        txSessionTimestamp: Date,
    ): List<AlertEntry> {
        val projectedAlerts = mutableListOf<AlertEntry>()

        // We are already notifying the patient so the first Alert time is always "now".

        // Check if the alert is configured with re-alerts.
        val reAlertType = attributes.reAlertType

        // Calculate how many re-alerts we have already done.
        val reAlertCount =
            (reAlertType as? ReAlertType.Interval)?.let {
                txCadenceCalculateReAlertCount(
                    activationTimestamp = activationTimestamp,
                    currentTime = currentTimestamp,
                    reAlertIntervalSeconds = it.reAlertIntervalSeconds,
                    reAlertPaddingInSeconds = reAlertPaddingInSeconds,
                    txSessionTimestamp = txSessionTimestamp,
                    numReAlerts = it.numberOfReAlerts
                )
            } ?: 0

        projectedAlerts.add(
            AlertEntry(
                AlertTime.Now,
                reAlertCount // Start with the current re-alert count.
            )
        )

        // Add the re-alert series.
        when (reAlertType) {
            is ReAlertType.Interval -> {
                projectedAlerts += projectReAlertEntries(
                    currentTimestamp = currentTimestamp,
                    firstActivationTimestamp = activationTimestamp, // Start with the original activation time.
                    txSessionTimestamp = txSessionTimestamp,
                    reAlertIntervalSeconds = reAlertType.reAlertIntervalSeconds,
                    reAlertPaddingInSeconds = reAlertPaddingInSeconds,
                    reAlertTimes = reAlertType.numberOfReAlerts,
                    startingReAlertCount = reAlertCount + 1 // Start with the incremented count.
                )
            }

            else -> {}
        }

        return projectedAlerts
    }

    private fun projectUninitiatedAlertSeries(
        currentTimestamp: Date,
        fmtStartTimestamp: Date,
        txSessionTimestamp: Date,
        alertAttributes: AlertAttributes,
        reAlertPaddingInSeconds: Int,
    ): List<AlertEntry> {
        var nowTimestamp = fmtStartTimestamp
        val projectedAlerts = mutableListOf<AlertEntry>()

        // Compute when the ForMoreThan will expire.
        when (val fmt = alertAttributes.forMoreThanType) {
            is ForMoreThanType.ForMoreThan -> {
                nowTimestamp = Date(
                    fmtStartTimestamp.time +
                        Duration.ofSeconds(fmt.fmtDurationSecs.toLong()).toMillis() +
                        Duration.ofSeconds(reAlertPaddingInSeconds.toLong()).toMillis()
                )
            }

            else -> {}
        }

        // First alert will fire at start time.
        projectedAlerts += AlertEntry(
            AlertTime.Future(nowTimestamp),
            0 // The first alert has a re-alert count of 0.
        )

        // Re-alerts only occur after the first alert entry.
        when (val reAlertType = alertAttributes.reAlertType) {
            is ReAlertType.Interval -> {
                projectedAlerts += projectReAlertEntries(
                    currentTimestamp = currentTimestamp,
                    firstActivationTimestamp = nowTimestamp,
                    txSessionTimestamp = txSessionTimestamp,
                    reAlertIntervalSeconds = reAlertType.reAlertIntervalSeconds,
                    reAlertPaddingInSeconds = 0,
                    reAlertTimes = reAlertType.numberOfReAlerts
                )
            }

            ReAlertType.None -> {}
        }

        return projectedAlerts
    }

    private fun projectReAlertEntries(
        currentTimestamp: Date,
        firstActivationTimestamp: Date,
        txSessionTimestamp: Date?,
        reAlertIntervalSeconds: Int,
        reAlertPaddingInSeconds: Int,
        reAlertTimes: ReAlertTimes,
        startingReAlertCount: Int = 1,
    ): List<AlertEntry> {
        val projectedReAlertEntries = mutableListOf<AlertEntry>()

        // Determine the max number of re-alerts.
        val maxReAlertTimes = when (reAlertTimes) {
            is ReAlertTimes.Fixed -> reAlertTimes.numberOfReAlerts
            ReAlertTimes.Infinite -> IProjectionHelper.INFINITE_RE_ALERT_COUNT + startingReAlertCount
        }

        // Check to see if we have already exhausted all the re-alerts.
        if (startingReAlertCount > maxReAlertTimes) {
            return projectedReAlertEntries
        }

        // The series is anchored at the later of the activation and the TX session start.
        val sessionTimestamp = txSessionTimestamp ?: firstActivationTimestamp
        val seriesStartTime = max(firstActivationTimestamp.time, sessionTimestamp.time)

        // Calculate how many re-alerts we can do in the current TX session (always based on the actual activation).
        val startTxReAlertCount = txCadenceCalculateReAlertCount(
            activationTimestamp = firstActivationTimestamp,
            currentTime = Date(seriesStartTime),
            reAlertIntervalSeconds = reAlertIntervalSeconds,
            reAlertPaddingInSeconds = reAlertPaddingInSeconds,
            txSessionTimestamp = sessionTimestamp,
            numReAlerts = reAlertTimes
        )

        // We only want to return re-alert items starting with the next re-alert.
        val firstReAlertCount = startTxReAlertCount + 1

        // We can only do as many re-alerts as the total re-alert count.
        val lastReAlert = maxReAlertTimes

        // So long as the alert count is less than or equal to the number of re-alerts for this alert, we add the item.
        for (currentReAlertCount in firstReAlertCount..lastReAlert) {
            val offsetReAlertCount = currentReAlertCount - startTxReAlertCount
            // Calculate the timestamp of this re-alert.
            val nextReAlertTimestamp = Date(
                seriesStartTime +
                    Duration.ofSeconds(reAlertIntervalSeconds.toLong()).toMillis() * offsetReAlertCount +
                    Duration.ofSeconds(reAlertPaddingInSeconds.toLong()).toMillis()
            )

            // Only re-alerts still in the future are projected.
            if (nextReAlertTimestamp.after(currentTimestamp)) {
                projectedReAlertEntries.add(
                    AlertEntry(
                        AlertTime.Future(nextReAlertTimestamp), // Here is the next activation timestamp.
                        currentReAlertCount
                    )
                )
            }

            // If we don't have any more reAlerts to add, bail.
            if (currentReAlertCount == maxReAlertTimes) {
                break
            }
        }

        return projectedReAlertEntries
    }

    // Counts the re-alerts already due, aligned to the TX session cadence.
    private fun txCadenceCalculateReAlertCount(
        activationTimestamp: Date,
        txSessionTimestamp: Date,
        currentTime: Date,
        reAlertIntervalSeconds: Int,
        reAlertPaddingInSeconds: Int,
        numReAlerts: ReAlertTimes,
    ): Int {
        // Re-alerts between the activation and the TX session start, rounded to the nearest interval.
        val preSessionReAlerts = max(
            0,
            ((txSessionTimestamp.time - activationTimestamp.time).toDouble() /
                Duration.ofSeconds(reAlertIntervalSeconds.toLong()).toMillis().toDouble()).roundToInt()
        )

        // Re-alerts since the TX session start.
        val pastReAlertsInSession = max(
            0,
            ((currentTime.time - txSessionTimestamp.time -
                Duration.ofSeconds(reAlertPaddingInSeconds.toLong()).toMillis()) /
                Duration.ofSeconds(reAlertIntervalSeconds.toLong()).toMillis()).toInt()
        )

        // Re-alerts since the activation.
        val pastReAlertsSinceActivation = max(
            0L,
            (currentTime.time - activationTimestamp.time -
                Duration.ofSeconds(reAlertPaddingInSeconds.toLong()).toMillis()) /
                Duration.ofSeconds(reAlertIntervalSeconds.toLong()).toMillis()
        ).toInt()

        val totalNumReAlerts = preSessionReAlerts + min(pastReAlertsInSession, pastReAlertsSinceActivation)

        // Never report more re-alerts than configured.
        return when (numReAlerts) {
            ReAlertTimes.Infinite -> totalNumReAlerts
            is ReAlertTimes.Fixed -> min(totalNumReAlerts, numReAlerts.numberOfReAlerts)
        }
    }
}
