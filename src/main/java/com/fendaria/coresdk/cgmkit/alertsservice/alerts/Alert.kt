package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.getAlert
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.time.Duration
import java.util.Date
import kotlin.math.max
import kotlin.math.roundToInt

abstract class Alert {

    var lifetimeAlertCount: Int = 0
    var uuid: String = ""
    var changeType: ChangeType = ChangeType.NoChange

    internal open val supersededBy: List<AlertIdentifier> = emptyList()

    internal open val projectionHelper: IProjectionHelper = SimpleProjectionHelper()

    internal open val alertType: AlertType = AlertType.Default

    /**
     * The current status of the alert.
     */
    abstract var currentStatus: AlertStatus
        internal set

    /**
     * The identifier of the alert.
     */
    abstract val identifier: AlertIdentifier

    /**
     * Creates a copy of this alert with the given values.
     *
     * @param uuid unique identifier
     * @param lifetimeAlertCount the lifetime alert count
     * @param changeType type of change
     * @param currentStatus the status of the copy
     * @return the copied alert
     */
    internal open fun copy(
        uuid: String = this.uuid,
        lifetimeAlertCount: Int = this.lifetimeAlertCount,
        changeType: ChangeType = this.changeType,
        currentStatus: AlertStatus = this.currentStatus
    ): Alert {
        return getAlert(identifier, currentStatus, uuid, lifetimeAlertCount, changeType)
            ?: throw IllegalStateException("")
    }

    /**
     * Retrieves the alert attributes.
     *
     * @param alertSettings that contain user settings with alert status.
     * @return The alert attributes.
     */
    internal open fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
        return alertSettings.getAlertAttributes(identifier)
    }

    /**
     * Checks for the activation triggers.
     *
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param currentTime The date when an event occurred.
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     * @return result Whether an alert was activated or not
     */
    internal abstract fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult

    /**
     * Checks for the deactivation triggers.
     *
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param currentTime The date when an event occurred.
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     * @return Whether the alert was deactivated
     */
    internal abstract fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean

    /**
     * Recalculates the alert status from the current status and the alert attributes read from
     * the user settings. A disabled alert becomes inactive.
     *
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param timestamp The date when an event occurred.
     * @param alertSettings alert user settings from which the alert attributes are read.
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     */
    internal open fun recalculateAlertingState(
        internalState: InternalState,
        timestamp: Date,
        alertSettings: AlertSettings,
        timestampDelegate: TimestampDelegate
    ) {
        val alertAttributes = retrieveAlertAttributes(alertSettings)
        if (!alertAttributes.isUserEnabled) {
            currentStatus = AlertStatus.Inactive.DefaultInactive
            return
        }
        when (val status = currentStatus) {
            is AlertStatus.Active.Notifying -> inNotifyingState(internalState, timestamp, timestampDelegate)
            is AlertStatus.Active.Acknowledged -> inAcknowledgedState(
                status,
                internalState,
                timestamp,
                alertAttributes.alertAcknowledgementType,
                alertAttributes,
                timestampDelegate
            )
            is AlertStatus.Active.SelfSuspended -> inSelfSuspendedState(
                status,
                internalState,
                timestamp,
                alertAttributes,
                timestampDelegate
            )
            is AlertStatus.Inactive.DefaultInactive -> applyForMoreThanTrigger(
                internalState,
                timestamp,
                alertAttributes.forMoreThanType,
                timestampDelegate
            )
            is AlertStatus.Inactive.ForMoreThanActivated -> inForMoreThanActivatedState(
                alertSettings,
                status,
                internalState,
                timestamp,
                alertAttributes.forMoreThanType,
                status.fmtStartTimestamp,
                timestampDelegate
            )
        }
    }

    /**
     * Checks if an alert is self suspended.
     *
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param currentTime The date when an event occurred.
     * @param status the current alert status
     * @param alertAttributes object for the attributes of an alert
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     * @return true if the alert is self suspended, else false.
     */
    internal open fun isSelfSuspended(
        internalState: InternalState,
        currentTime: Date,
        status: AlertStatus,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        return false
    }

    /**
     * Projects the alert.
     *
     * @param alertSettings  Settings for the alert
     * @param timestamp The date when an event occurred.
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     * @param systemState All system status including alerts
     * @return list of alert entries.
     */
    internal open fun projectAlert(
        alertSettings: AlertSettings,
        timestamp: Date,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState
    ): List<AlertEntry> {
        val alertAttributes = alertSettings.getAlertAttributes(identifier)
        return projectionHelper.projectAlert(
            currentStatus,
            alertAttributes,
            alertSettings.intervals.reAlertPadding,
            timestamp,
            timestampDelegate,
            systemState
        )
    }

    /**
     * Acknowledges the alert. A notifying alert, or an alert whose activation is fulfilled and
     * which is not yet acknowledged, becomes acknowledged at the given timestamp.
     *
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param timestamp The date when the acknowledgement occurred.
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     */
    internal fun acknowledgeAlert(
        internalState: InternalState,
        timestamp: Date,
        timestampDelegate: TimestampDelegate
    ) {
        val activationResult = isActivationTriggered(internalState, timestamp, timestampDelegate)
        if (currentStatus is AlertStatus.Active.Notifying) {
            currentStatus = AlertStatus.Active.Acknowledged(timestamp)
        } else if (currentStatus !is AlertStatus.Active.Acknowledged && activationResult is ActivationResult.Fulfilled) {
            currentStatus = AlertStatus.Active.Acknowledged(timestamp)
        }
    }

    /**
     * Returns whether the signal loss timestamp lies before the current time.
     *
     * @param signalLossTimestamp Timestamp when signal loss occurred, if any
     * @param currentTime The date when an event occurred
     * @return true if the signal loss expired, false otherwise
     */
    internal fun isExpired(
        signalLossTimestamp: Date?,
        currentTime: Date
    ): Boolean {
        return signalLossTimestamp?.before(currentTime) ?: false
    }

    /**
     * Checks if the suspension timeframe is still active.
     *
     * @param startTimestamp The start of the suspension.
     * @param currentTimestamp The date when an event occurred.
     * @param duration the total duration of the suspension in minutes
     * @return true if the suspension timeframe is still active, otherwise false.
     */
    internal fun isSuspensionStillActive(
        startTimestamp: Date,
        currentTimestamp: Date,
        duration: Int
    ): Boolean {
        return currentTimestamp < elapsedAcknowledgedTimestamp(startTimestamp, duration)
    }

    /**
     * Handles an alert whose "forMoreThan" period has started. The alert becomes inactive when
     * deactivated, otherwise notifying once the "forMoreThan" duration has elapsed.
     *
     * @param alertSettings Settings for the alert
     * @param status the current "forMoreThan" status
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param timestamp The date when an event occurred.
     * @param forMoreThanType The type of forMoreThan trigger that was used to trigger the start of the forMoreThan process.
     * @param fmtStartTimestamp the timestamp when the FMT was first detected
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     */
    internal open fun inForMoreThanActivatedState(
        alertSettings: AlertSettings,
        status: AlertStatus.Inactive.ForMoreThanActivated,
        internalState: InternalState,
        timestamp: Date,
        forMoreThanType: ForMoreThanType,
        fmtStartTimestamp: Date,
        timestampDelegate: TimestampDelegate
    ) {
        if (isDeactivationTriggered(internalState, timestamp, timestampDelegate)) {
            currentStatus = AlertStatus.Inactive.DefaultInactive
            return
        }
        if (isActivationTriggered(internalState, timestamp, timestampDelegate) !is ActivationResult.Fulfilled) {
            return
        }
        when (forMoreThanType) {
            ForMoreThanType.None -> currentStatus = AlertStatus.Active.Notifying(timestamp)
            is ForMoreThanType.ForMoreThan -> {
                if (projectionHelper is ITxCadenceProjectionHelper) {
                    val reAlertType = retrieveAlertAttributes(alertSettings).reAlertType
                    val reAlertIntervalMillis = if (reAlertType is ReAlertType.Interval) {
                        Duration.ofSeconds(reAlertType.reAlertIntervalSeconds.toLong()).toMillis()
                    } else {
                        Duration.ofMinutes(5L).toMillis()
                    }
                    if (internalState.currentSystemState !is CgmSystemState.Operational) {
                        return
                    }
                    val txTimestamp: CalculatedTime =
                        (internalState.currentSystemState as CgmSystemState.Operational).operationalState.txState.timestamp
                    val elapsedSinceFmtStart = txTimestamp.epochTime - status.fmtStartTimestamp.time
                    // Re-alert intervals passed between the FMT start and the last transmitter reading.
                    val elapsedIntervals =
                        max(0, (elapsedSinceFmtStart.toDouble() / reAlertIntervalMillis.toDouble()).roundToInt())
                    // Re-alert intervals passed since the last transmitter reading.
                    val missedIntervals = max(
                        0,
                        ((timestamp.time - txTimestamp.epochTime -
                            Duration.ofSeconds(alertSettings.intervals.reAlertPadding.toLong()).toMillis()) /
                            reAlertIntervalMillis).toInt()
                    )
                    val fmtDurationMillis = Duration.ofSeconds(forMoreThanType.fmtDurationSecs.toLong()).toMillis()
                    val fmtIntervals = (fmtDurationMillis + max(0L, -elapsedSinceFmtStart)) / reAlertIntervalMillis
                    when {
                        elapsedIntervals >= fmtIntervals ->
                            currentStatus = AlertStatus.Active.Notifying(Date(txTimestamp.epochTime))
                        elapsedIntervals + missedIntervals >= fmtIntervals ->
                            currentStatus = AlertStatus.Active.Notifying(
                                Date(
                                    fmtStartTimestamp.time +
                                        Duration.ofSeconds(forMoreThanType.fmtDurationSecs.toLong()).toMillis()
                                )
                            )
                        else -> currentStatus
                    }
                } else {
                    val elapsedTimestamp =
                        elapsedForMoreThanTimestamp(status.fmtStartTimestamp, forMoreThanType.fmtDurationSecs)
                    if (elapsedTimestamp < timestamp) {
                        currentStatus = AlertStatus.Active.Notifying(elapsedTimestamp)
                    }
                }
            }
        }
    }

    /**
     * Handles an acknowledged alert. Physiological alerts become inactive when the system state
     * inactivates them; hysteresis alerts are handled by their hysteresis condition until a timed
     * hysteresis has elapsed, otherwise the acknowledged state is applied.
     *
     * @param acknowledgedStatus the current acknowledged status
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param timestamp The date when an event occurred.
     * @param alertAcknowledgmentType type of alert acknowledgement
     * @param alertAttributes object for the attributes of an alert
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     */
    internal open fun inAcknowledgedState(
        acknowledgedStatus: AlertStatus.Active.Acknowledged,
        internalState: InternalState,
        timestamp: Date,
        alertAcknowledgmentType: AlertAcknowledgementType,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ) {
        if (this is PhysiologicalAlert && inactivatedBySystemState(internalState, timestamp, timestampDelegate)) {
            currentStatus = AlertStatus.Inactive.DefaultInactive
        }
        if (this is HysteresisAlert && !isTimedHysteresisElapsed(acknowledgedStatus, timestamp, alertAttributes)) {
            if (isHysteresisDeactivationConditionMet(internalState.currentSystemState)) {
                currentStatus = AlertStatus.Inactive.DefaultInactive
            } else if (alertAcknowledgmentType is AlertAcknowledgementType.TimedAcknowledgement &&
                elapsedAcknowledgedTimestamp(
                    acknowledgedStatus.lastAcknowledgedTimestamp,
                    alertAcknowledgmentType.acknowledgementDurationMinutes
                ) < timestamp
            ) {
                currentStatus = AlertStatus.Active.Notifying(
                    elapsedAcknowledgedTimestamp(
                        acknowledgedStatus.lastAcknowledgedTimestamp,
                        alertAcknowledgmentType.acknowledgementDurationMinutes
                    )
                )
            }
            return
        }
        applyAcknowledgedState(
            acknowledgedStatus,
            internalState,
            timestamp,
            alertAcknowledgmentType,
            timestampDelegate,
            alertAttributes
        )
    }

    /**
     * Applies the acknowledged state. When deactivated, the alert becomes self-suspended or
     * inactive; a timed acknowledgement that has elapsed makes the alert notify again.
     *
     * @param acknowledged the current acknowledged status
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param acknowledmentTimestamp The date when an event occurred.
     * @param acknowledgementType type of alert acknowledgement
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     * @param attributes attributes of the alert
     */
    private fun applyAcknowledgedState(
        acknowledged: AlertStatus.Active.Acknowledged,
        internalState: InternalState,
        acknowledmentTimestamp: Date,
        acknowledgementType: AlertAcknowledgementType,
        timestampDelegate: TimestampDelegate,
        attributes: AlertAttributes
    ) {
        if (isDeactivationTriggered(internalState, acknowledmentTimestamp, timestampDelegate)) {
            if (isSelfSuspended(internalState, acknowledmentTimestamp, acknowledged, attributes, timestampDelegate)) {
                currentStatus = AlertStatus.Active.SelfSuspended(acknowledged.lastAcknowledgedTimestamp, false)
            } else {
                currentStatus = AlertStatus.Inactive.DefaultInactive
            }
            return
        }
        if (acknowledgementType is AlertAcknowledgementType.TimedAcknowledgement &&
            elapsedAcknowledgedTimestamp(
                acknowledged.lastAcknowledgedTimestamp,
                acknowledgementType.acknowledgementDurationMinutes
            ) < acknowledmentTimestamp
        ) {
            currentStatus = AlertStatus.Active.Notifying(
                elapsedAcknowledgedTimestamp(
                    acknowledged.lastAcknowledgedTimestamp,
                    acknowledgementType.acknowledgementDurationMinutes
                )
            )
        }
    }

    /**
     * Handles a self-suspended alert according to its acknowledgement type.
     *
     * @param suspended the current self-suspended status
     * @param internalState The Internal State Machine object that is used to query for additional data as
     * necessary.
     * @param timestamp The date when an event occurred.
     * @param alertAttributes attributes of the alert
     * @param timestampDelegate Wrapper that calculates adjusted timestamps
     */
    private fun inSelfSuspendedState(
        suspended: AlertStatus.Active.SelfSuspended,
        internalState: InternalState,
        timestamp: Date,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ) {
        val alertAcknowledgementType = alertAttributes.alertAcknowledgementType
        val triggerConditionMet = suspended.isTriggerConditionMet
        if (alertAcknowledgementType is AlertAcknowledgementType.TimedAcknowledgement) {
            if (!isSuspensionStillActive(
                    suspended.startTimestamp,
                    timestamp,
                    alertAcknowledgementType.acknowledgementDurationMinutes
                )
            ) {
                if (isActivationTriggered(internalState, timestamp, timestampDelegate) is ActivationResult.Fulfilled) {
                    currentStatus = AlertStatus.Active.Notifying(timestamp)
                } else {
                    currentStatus = AlertStatus.Inactive.DefaultInactive
                }
            } else if (isDeactivationTriggered(internalState, timestamp, timestampDelegate)) {
                if (isSelfSuspended(internalState, timestamp, suspended, alertAttributes, timestampDelegate)) {
                    if (triggerConditionMet) {
                        currentStatus = AlertStatus.Active.SelfSuspended(suspended.startTimestamp, false)
                    }
                } else {
                    currentStatus = AlertStatus.Inactive.DefaultInactive
                }
            } else if (isActivationTriggered(internalState, timestamp, timestampDelegate).toBoolean() &&
                !triggerConditionMet
            ) {
                currentStatus = AlertStatus.Active.SelfSuspended(suspended.startTimestamp, true)
            }
        } else if (alertAcknowledgementType is AlertAcknowledgementType.PermanentAcknowledgement) {
            if (isDeactivationTriggered(internalState, timestamp, timestampDelegate)) {
                if (triggerConditionMet) {
                    currentStatus = AlertStatus.Active.SelfSuspended(suspended.startTimestamp, false)
                }
            } else if (isActivationTriggered(internalState, timestamp, timestampDelegate).toBoolean() &&
                !triggerConditionMet
            ) {
                currentStatus = AlertStatus.Active.SelfSuspended(suspended.startTimestamp, true)
            }
        }
    }

    /**
     * Handles an inactive alert whose activation is fulfilled: without a "forMoreThan" trigger the
     * alert notifies at once, otherwise the "forMoreThan" period starts.
     *
     * @param internalState internal state object that is used to query for additional data as necessary.
     * @param signalLossTimestamp The date when an event occurred.
     * @param forMoreThanType type of the for more than scenario.
     * @param timestampDelegate wrapper that calculates adjusted timestamps.
     */
    private fun applyForMoreThanTrigger(
        internalState: InternalState,
        signalLossTimestamp: Date,
        forMoreThanType: ForMoreThanType,
        timestampDelegate: TimestampDelegate
    ) {
        val activationResult = isActivationTriggered(internalState, signalLossTimestamp, timestampDelegate)
        if (activationResult !is ActivationResult.Fulfilled) {
            return
        }
        val activationTimestamp = activationResult.timestamp
        when (forMoreThanType) {
            ForMoreThanType.None -> currentStatus = AlertStatus.Active.Notifying(activationTimestamp)
            is ForMoreThanType.ForMoreThan -> {
                currentStatus = AlertStatus.Inactive.ForMoreThanActivated(activationTimestamp)
                if (elapsedForMoreThanTimestamp(activationTimestamp, forMoreThanType.fmtDurationSecs)
                        .before(signalLossTimestamp)
                ) {
                    currentStatus = AlertStatus.Active.Notifying(
                        elapsedForMoreThanTimestamp(activationTimestamp, forMoreThanType.fmtDurationSecs)
                    )
                }
            }
        }
    }

    /**
     * Makes a notifying alert inactive when it is deactivated.
     */
    private fun inNotifyingState(
        internalState: InternalState,
        timestamp: Date,
        timestampDelegate: TimestampDelegate
    ) {
        if (isDeactivationTriggered(internalState, timestamp, timestampDelegate)) {
            currentStatus = AlertStatus.Inactive.DefaultInactive
        }
    }

    // region HELPER_METHODS
    /**
     * Returns whether a timed hysteresis suspension has elapsed since the last acknowledgement.
     */
    private fun isTimedHysteresisElapsed(
        acknowledgedStatus: AlertStatus.Active.Acknowledged,
        timestamp: Date,
        alertAttributes: AlertAttributes
    ): Boolean {
        if (alertAttributes is HysteresisThresholdAttributes) {
            val hysteresisType = alertAttributes.hysteresisType
            if (hysteresisType is HysteresisType.Timed) {
                return acknowledgedStatus.lastAcknowledgedTimestamp.time +
                    hysteresisType.suspendTimeInSeconds * MILLIS_PER_SECOND < timestamp.time
            }
        }
        return false
    }

    /**
     * Calculates the date specified in fmtStartTimestamp plus the number of seconds specified by
     * elapsedSecs.
     *
     * @param fmtStartTimestamp The date when an event occurred.
     * @param elapsedSecs the length of time that has elapsed in seconds
     * @return the resulting elapsed time value
     */
    internal fun elapsedForMoreThanTimestamp(
        fmtStartTimestamp: Date,
        elapsedSecs: Int
    ): Date {
        val elapsedDuration = Date.from(fmtStartTimestamp.toInstant().plusSeconds(elapsedSecs.toLong()))
        return elapsedDuration
    }

    /**
     * Calculates the date specified in lastAcknowledgementTimestamp plus the number of minutes
     * specified by elapsedMinutes.
     *
     * @param lastAcknowledgementTimestamp The date when an event occurred.
     * @param elapsedMinutes the length of time that has elapsed in minutes
     * @return the resulting elapsed time value
     */
    private fun elapsedAcknowledgedTimestamp(
        lastAcknowledgementTimestamp: Date,
        elapsedMinutes: Int
    ): Date {
        val elapsedDuration = Date.from(
            lastAcknowledgementTimestamp.toInstant().plusSeconds(elapsedMinutes.toLong() * SECONDS_PER_MINUTE)
        )
        return elapsedDuration
    }
    // endregion

    companion object {
        const val STANDARD_SUSPEND_TIME_MINUTES = 30
        const val TRANSMITTER_20_DAYS_SECS = 1728000
        const val TRANSMITTER_23_DAYS_SECS = 1987200
        const val TRANSMITTER_30_DAYS_SECS = 2592000
        const val MILLIS_PER_SECOND = 1000
        const val SECONDS_PER_HOUR = 3600
        const val SECONDS_PER_MINUTE = 60
        const val SECONDS_PER_DAY = 86400
    }
}
