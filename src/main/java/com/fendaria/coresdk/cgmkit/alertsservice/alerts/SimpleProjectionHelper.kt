/*
 * Projects the timeline of entries an alert will raise, each pairing a time (now or a future date)
 * with a re-alert index. projectAlert picks a path from the alert's status. Default-inactive
 * starts from the activation marker. For-more-than-activated starts from its start time.
 * Acknowledged and self-suspended start from the end of the acknowledgement window. Notifying
 * starts from the current re-alert cycle. Each path emits a main entry and then adds re-alerts
 * through projectReAlertEntries.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import java.time.Duration
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * A fixed count is reduced by rawCount and infinite stays infinite. Nothing clamps the result, so
 * Fixed(2) with rawCount 3 gives Fixed(-1).
 */
fun decrementReAlertTimes(reAlertTimes: ReAlertTimes, rawCount: Int): ReAlertTimes =
    when (reAlertTimes) {
        is ReAlertTimes.Fixed -> {
            ReAlertTimes.Fixed(reAlertTimes.numberOfReAlerts.minus(rawCount))
        }
        is ReAlertTimes.Infinite -> ReAlertTimes.Infinite
    }

open class SimpleProjectionHelper : IProjectionHelper {

    /**
     * The base class has no marker, so the default-inactive path projects an empty list unless a
     * subclass overrides this.
     */
    override fun activationMarker(
        systemState: CgmSystemState,
        timestampDelegate: TimestampDelegate
    ): Date? = null

    override fun projectAlert(
        currentStatus: AlertStatus,
        alertAttributes: AlertAttributes,
        reAlertPaddingInSeconds: Int,
        currentTimestamp: Date,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState
    ): List<AlertEntry> {

        // The user-enabled check comes first, so a disabled alert projects nothing whatever its
        // status.
        return when {
            !alertAttributes.isUserEnabled -> {
                emptyList()
            }
            currentStatus is AlertStatus.Inactive.DefaultInactive -> {
                projectActivationAlertEntries(
                    alertAttributes,
                    timestampDelegate,
                    systemState,
                    0
                )
            }
            currentStatus is AlertStatus.Inactive.ForMoreThanActivated -> {
                projectForMoreThanAlertEntries(
                    alertAttributes,
                    currentStatus.fmtStartTimestamp,
                    0
                )
            }
            currentStatus is AlertStatus.Active.Acknowledged -> {
                projectAcknowledgedAlertEntries(
                    alertAttributes,
                    currentStatus,
                    0
                )
            }
            currentStatus is AlertStatus.Active.SelfSuspended -> {
                projectSelfSuspendAlertEntries(
                    alertAttributes,
                    currentStatus,
                    0
                )
            }
            currentStatus is AlertStatus.Active.Notifying -> {
                projectActivelyNotifyingAlertEntries(
                    alertAttributes,
                    currentStatus.activationTimestamp,
                    currentTimestamp,
                    0
                )
            }
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }

    /**
     * The main entry (index 0) falls at the marker plus any for-more-than duration, and re-alerts
     * are spaced from that point. Example: marker 10:00, duration 900 s, Interval of 300 s with
     * Fixed(2) gives 10:15 (0), 10:20 (1) and 10:25 (2).
     */
    private fun projectActivationAlertEntries(
        attributes: AlertAttributes,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState,
        reAlertPaddingInSeconds: Int
    ): List<AlertEntry> {

        val activationMarker = activationMarker(systemState, timestampDelegate)

        return activationMarker?.let { window ->
            val finalEntries = mutableListOf<AlertEntry>()
            
            // always project future for more than entry
            val forMoreThanType = attributes.forMoreThanType
            // Without a for-more-than duration, the alert is due at the marker itself.
            val forMoreThanStartTimestamp = when (forMoreThanType) {
                is ForMoreThanType.ForMoreThan -> {
                    Date(
                        window.time + Duration.ofSeconds(forMoreThanType.fmtDurationSecs.toLong())
                            .toMillis()
                    )
                }
                else -> {
                    window
                }
            }

            val forMoreThanEntry =
                AlertEntry(AlertTime.Future(forMoreThanStartTimestamp), 0)
            finalEntries.add(forMoreThanEntry)

            // add re-alerts if present
            when (val reAlertType = attributes.reAlertType) {
                is ReAlertType.Interval -> {

                    val reAlertEntries = projectReAlertEntries(
                        forMoreThanStartTimestamp,
                        reAlertType,
                        reAlertPaddingInSeconds
                    )

                    finalEntries.addAll(reAlertEntries)
                }
                is ReAlertType.None -> {
                }

            }

            finalEntries
        } ?: emptyList()
    }

    /**
     * The entry for index i falls at startTimestamp plus i intervals plus the padding. indexOffset
     * defaults to 1 so the caller's index-0 entry is not repeated. A fixed count N yields indices
     * indexOffset..N inclusive, which is empty when N is below the offset. Infinite yields ten
     * entries.
     */
    private fun projectReAlertEntries(
        startTimestamp: Date, reAlertInterval: ReAlertType.Interval,
        reAlertPaddingInSeconds: Int, indexOffset: Int = 1
    ): List<AlertEntry> {
        val reAlertEntries = mutableListOf<AlertEntry>()

        // infinite re-alerts are projected nine cycles past the offset
        val lastIndex = when (val numberOfReAlerts = reAlertInterval.numberOfReAlerts) {
            is ReAlertTimes.Infinite -> indexOffset + 9
            is ReAlertTimes.Fixed -> numberOfReAlerts.numberOfReAlerts
        }

        for (index in indexOffset..lastIndex) {
            // Example: interval 300 s, padding 5 s and index 2 give 600000 + 5000 = 605000 ms
            // after the start.
            val offsetInMilliseconds =
                reAlertInterval.reAlertIntervalSeconds * SECONDS_TO_MILLISECONDS * index +
                    reAlertPaddingInSeconds * SECONDS_TO_MILLISECONDS
            reAlertEntries.add(
                AlertEntry(AlertTime.Future(Date(startTimestamp.time + offsetInMilliseconds)), index)
            )
        }

        return reAlertEntries
    }

    /**
     * Used once the for-more-than period has begun. The alert is due at fmtStartTimestamp plus the
     * duration, followed by re-alerts. With no ForMoreThan type it yields nothing.
     */
    internal fun projectForMoreThanAlertEntries(
        alertAttributes: AlertAttributes,
        fmtStartTimestamp: Date, reAlertPaddingInSeconds: Int
    ): List<AlertEntry> {
        return when (val forMoreThanType = alertAttributes.forMoreThanType) {
            is ForMoreThanType.ForMoreThan -> {
                val forMoreThanTimestamp = Date(
                    fmtStartTimestamp.time + forMoreThanType.fmtDurationSecs * SECONDS_TO_MILLISECONDS
                )
                val finalEntries = mutableListOf(AlertEntry(AlertTime.Future(forMoreThanTimestamp), 0))

                val reAlertType = alertAttributes.reAlertType
                if (reAlertType is ReAlertType.Interval) {
                    finalEntries.addAll(
                        projectReAlertEntries(
                            forMoreThanTimestamp,
                            reAlertType,
                            reAlertPaddingInSeconds
                        )
                    )
                }

                finalEntries
            }
            else -> emptyList()
        }
    }

    /**
     * Only a timed acknowledgement ends by itself, so other acknowledgement types project nothing.
     */
    private fun projectAcknowledgedAlertEntries(
        alertAttributes: AlertAttributes,
        currentStatus: AlertStatus.Active.Acknowledged,
        reAlertPaddingInSeconds: Int
    ): List<AlertEntry> {
        val acknowledgementType = alertAttributes.alertAcknowledgementType
        if (acknowledgementType !is AlertAcknowledgementType.TimedAcknowledgement) {
            return emptyList()
        }

        val finalEntries = mutableListOf<AlertEntry>()

        // Example: acknowledged at 10:00 with 30 minutes and padding 5 s gives 10:30:05.
        val endOfAcknowledgementTimestamp = Date(
            currentStatus.lastAcknowledgedTimestamp.time +
                Duration.ofMinutes(
                    acknowledgementType
                        .acknowledgementDurationMinutes
                        .toLong()
                )
                    .plusSeconds(reAlertPaddingInSeconds.toLong())
                    .toMillis()
        )

        finalEntries.add(AlertEntry(AlertTime.Future(endOfAcknowledgementTimestamp), 0))

        val reAlertType = alertAttributes.reAlertType
        if (reAlertType is ReAlertType.Interval) {
            // Padding 0 is passed here because the padding is already included in the
            // acknowledgement end.
            finalEntries.addAll(
                projectReAlertEntries(
                    endOfAcknowledgementTimestamp,
                    reAlertType,
                    0
                )
            )
        }

        return finalEntries
    }

    /**
     * Works out which re-alert cycle is in progress. It marks that cycle as happening now, then
     * lists the later cycles.
     */
    internal fun projectActivelyNotifyingAlertEntries(
        alertAttributes: AlertAttributes,
        notificationStartTimestamp: Date,
        currentTimestamp: Date,
        reAlertPaddingInSeconds: Int
    ): MutableList<AlertEntry> {
        val finalEntries = mutableListOf<AlertEntry>()

        var indexOffset = 0
        val reAlertType = alertAttributes.reAlertType
        when (reAlertType) {
            is ReAlertType.Interval -> {

                // Clamped at 0, so a current time before start plus padding counts as cycle 0.
                val timeElapsedInMilliseconds = max(
                    0L,
                    (currentTimestamp.time
                        - notificationStartTimestamp.time
                        - Duration.ofSeconds(
                        reAlertPaddingInSeconds
                            .toLong()
                    )
                        .toMillis())
                ).toFloat()
                // Float division truncated by toInt. Example: start 10:00, now 10:12, interval 300
                // s, padding 0 gives 720000 / 300000 = 2.4, so cycle 2.
                val cyclesElapsed =
                    (timeElapsedInMilliseconds / (reAlertType.reAlertIntervalSeconds * SECONDS_TO_MILLISECONDS)).toInt()

                // A fixed count caps the index. With Fixed(1) the example above gives 1, and the
                // later projection from index 2 up to 1 is empty.
                val indexOfNextCycle =
                    when (val numberOfReAlerts = reAlertType.numberOfReAlerts) {
                        is ReAlertTimes.Infinite -> cyclesElapsed
                        is ReAlertTimes.Fixed -> min(cyclesElapsed, numberOfReAlerts.numberOfReAlerts)
                    }

                indexOffset = indexOfNextCycle

            }
            ReAlertType.None -> {
            }
        }

        val currentEntry = AlertEntry(AlertTime.Now, indexOffset)
        finalEntries.add(currentEntry)

        // add predetermined re-alerts if present
        if (reAlertType is ReAlertType.Interval) {

            // Anchored at the notification start rather than now, so later re-alerts stay on the
            // original interval grid. For example, cycle 2 at 10:12 is followed by index 3 at
            // 10:15.
            val reAlertEntries = projectReAlertEntries(
                notificationStartTimestamp,
                reAlertType,
                reAlertPaddingInSeconds,
                indexOffset + 1
            )

            finalEntries.addAll(reAlertEntries)
        }

        return finalEntries
    }

    /**
     * Projects only for a timed acknowledgement whose trigger condition is still met. The main
     * entry falls at the suspension start plus the acknowledgement minutes and padding, and
     * re-alerts follow it. Every other case returns an empty list.
     */
    private fun projectSelfSuspendAlertEntries(
        alertAttributes: AlertAttributes,
        currentStatus: AlertStatus.Active.SelfSuspended,
        reAlertPaddingInSeconds: Int
    ): List<AlertEntry> {

        when (val acknowledgementType = alertAttributes.alertAcknowledgementType) {
            is AlertAcknowledgementType.TimedAcknowledgement -> {

                if (currentStatus.isTriggerConditionMet) {

                    val finalEntries = mutableListOf<AlertEntry>()

                    val endOfAcknowledgement =
                        currentStatus.startTimestamp.time +
                            Duration.ofMinutes(
                                acknowledgementType
                                    .acknowledgementDurationMinutes
                                    .toLong()
                            )
                                .plusSeconds(reAlertPaddingInSeconds.toLong())
                                .toMillis()

                    val endOfAcknowledgementTimestamp = Date(endOfAcknowledgement)

                    val newAlertEntry =
                        AlertEntry(
                            AlertTime.Future(endOfAcknowledgementTimestamp),
                            0
                        )

                    finalEntries.add(newAlertEntry)

                    when (val reAlertType = alertAttributes.reAlertType) {
                        is ReAlertType.Interval -> {
                            // Padding 0 because the padding is already counted in the
                            // acknowledgement end.
                            val reAlertEntries = projectReAlertEntries(
                                endOfAcknowledgementTimestamp,
                                reAlertType,
                                0
                            )

                            finalEntries.addAll(reAlertEntries)
                        }
                        else -> {
                        }
                    }

                    return finalEntries
                }
            }
            else -> {
            }
        }

        return emptyList()
    }

    /**
     * Builds the same series as the activation path, but from an explicit start time instead of an
     * activation marker. The main entry falls at the start plus any for-more-than duration, and
     * re-alerts follow it.
     */
    private fun projectUninitiatedAlertSeries(
        startTimestamp: Date,
        alertAttributes: AlertAttributes,
        reAlertPaddingInSeconds: Int
    ): MutableList<AlertEntry> {
        val finalEntries = mutableListOf<AlertEntry>()

        val forMoreThanStartTimestamp = when (val forMoreThanType = alertAttributes.forMoreThanType) {
            is ForMoreThanType.ForMoreThan -> Date(
                startTimestamp.time +
                    Duration.ofSeconds(
                        forMoreThanType.fmtDurationSecs
                            .toLong()
                    )
                        .toMillis()
            )
            else -> startTimestamp
        }

        val forMoreThanEntry =
            AlertEntry(AlertTime.Future(forMoreThanStartTimestamp), 0)
        finalEntries.add(forMoreThanEntry)

        when (val reAlertType = alertAttributes.reAlertType) {
            is ReAlertType.Interval ->
                finalEntries.addAll(
                    projectReAlertEntries(
                        forMoreThanStartTimestamp,
                        reAlertType,
                        reAlertPaddingInSeconds
                    )
                )
            is ReAlertType.None -> {
            }
        }

        return finalEntries
    }

    companion object {
        /**
         * Multiplied into Int arithmetic before the result is added to Date's Long milliseconds.
         */
        const val SECONDS_TO_MILLISECONDS = 1000
    }
}
