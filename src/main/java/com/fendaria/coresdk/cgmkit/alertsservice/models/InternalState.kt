/*
 * Wraps a current and optional previous CGM system-state container and answers yes/no questions
 * about the current local state. Most checks narrow the current state to Operational or Blocked,
 * then inspect its warnings, transmitter state or blocking reasons; any other state falls through
 * to a fixed default. All Bluetooth and location checks go through one warning lookup keyed by
 * BleUnavailableReason, and isInErrorState combines several of these checks into one answer.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isOutOfSession
import com.google.gson.annotations.SerializedName
import java.util.Date

data class InternalState(
    @SerializedName("currentSystemStatePair")
    val currentSystemStatePair: CgmSystemStateContainer,
    @SerializedName("previousSystemStatePair")
    val previousSystemStatePair: CgmSystemStateContainer?
) {

    /**
     * These derived values are declared in the class body, not the primary constructor, so Kotlin
     * leaves them out of the data class's equals, hashCode, copy and toString.
     */
    val currentSystemState: CgmSystemState = currentSystemStatePair.localSystemState
    /**
     * Null when no previous container was given, which also makes previousTxState null.
     */
    val previousSystemState: CgmSystemState? = previousSystemStatePair?.localSystemState
    val previousTxState: TxState? = previousSystemState?.let { it.txState }

    /**
     * Returns Fulfilled with the timestamp of the first BleUnavailable warning, in list order,
     * whose reason equals the argument. Returns Negative when the state is not Operational, the
     * warning list is null or empty, or no warning matches. For example, warnings [TimeLoss,
     * BleUnavailable(BluetoothAdapterOff)] queried with BluetoothAdapterOff skip the first entry
     * and yield the second warning's time.
     */
    fun isBleUnavailableReasonToActivationResult(bleUnavailableReason: BleUnavailableReason): ActivationResult {
        val currentSystemState = currentSystemState
        if (currentSystemState is CgmSystemState.Operational) {
            val warnings = currentSystemState.operationalState.warnings
            if (warnings != null) {
                for (warningModel in warnings) {
                    val warning = warningModel.warning
                    if (warning is CgmSystemWarning.BleUnavailable) {
                        if (warning.bleUnavailableReason == bleUnavailableReason) {
                            // Date(long) reads epochTime as milliseconds since the epoch.
                            return ActivationResult.Fulfilled(Date(warningModel.timestamp.epochTime))
                        }
                    }
                }
            }
        }
        return ActivationResult.Negative
    }

    /**
     * Public wrapper; the other reason checks below are private and are called only from
     * isInErrorState.
     */
    fun isBluetoothOff() =
        isBleUnavailableReasonToActivationResult(BleUnavailableReason.BluetoothAdapterOff).toBoolean()

    private fun isLocationServicesOff() =
        isBleUnavailableReasonToActivationResult(BleUnavailableReason.LocationServicesOff).toBoolean()

    private fun isLocationAndBluetoothOff() =
        isBleUnavailableReasonToActivationResult(BleUnavailableReason.LocationAndBluetoothOff).toBoolean()

    private fun isUnauthorizedCoarseLocationDenied() =
        isBleUnavailableReasonToActivationResult(BleUnavailableReason.UnauthorizedCoarseLocationDenied).toBoolean()

    private fun isUnauthorizedBluetoothPermissionsDenied() =
        isBleUnavailableReasonToActivationResult(BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied).toBoolean()

    /**
     * Every non-Operational state, Blocked included, counts as out of session; only an Operational
     * state defers to its transmitter state's isOutOfSession.
     */
    fun isOutOfSession(): Boolean {
        val currentSystemState = currentSystemState
        return if (currentSystemState is CgmSystemState.Operational) {
            currentSystemState.operationalState.txState.isOutOfSession()
        } else {
            true
        }
    }

    fun isBlocked() = currentSystemState is CgmSystemState.Blocked

    /**
     * Returns true as soon as any of the four BLE or location warnings is present. Otherwise it
     * returns true only if time loss, an invalid in-session state or the Bluetooth-permissions
     * warning applies. For example, an Operational state whose only warning is LocationServicesOff
     * negates to false, takes the else branch and returns true without evaluating the inner
     * checks.
     */
    fun isInErrorState(): Boolean {
        return (isLocationAndBluetoothOff() ||
                isLocationServicesOff() ||
                isUnauthorizedCoarseLocationDenied() ||
                isBluetoothOff()).not()
                .let {
                    // it is true here only when none of the four BLE or location reasons was
                    // found.
                    if (it) {
                        // The blocked-state scans are evaluated but do not affect the result.
                        val recoverableStates = (currentSystemState as? CgmSystemState.Blocked)?.blockedState?.reasons
                            ?.any { reason -> reason.blockingReason is BlockingReason.RecoverableError } == true
                        val unrecoverableStates = (currentSystemState as? CgmSystemState.Blocked)?.blockedState?.reasons
                            ?.any { reason -> reason.blockingReason is BlockingReason.UnrecoverableError } == true
                        val timeLossState = isTimeLoss()
                        val briefSensorIssueState = isBriefSensorIssue()
                        val unauthorizedBluetoothPermissionsDenied = isUnauthorizedBluetoothPermissionsDenied()
                        timeLossState ||
                                briefSensorIssueState ||
                                unauthorizedBluetoothPermissionsDenied
                    } else {
                        true
                    }
                }
    }

    /**
     * Returns false for non-Operational states and for null or empty warning lists. With warnings
     * [BleUnavailable, TimeLoss] it returns false, since the loop returns on its first pass.
     */
    fun isTimeLoss(): Boolean {
        val currentSystemState = currentSystemState
        if (currentSystemState is CgmSystemState.Operational) {
            val warnings = currentSystemState.operationalState.warnings
            if (warnings != null) {
                // Only the first warning is checked.
                for (warningModel in warnings) {
                    return warningModel.warning is CgmSystemWarning.TimeLoss
                }
            }
        }
        return false
    }

    /**
     * True only for an Operational, Paired, InSession state whose in-session state is Invalid;
     * every other branch falls through to false.
     */
    fun isBriefSensorIssue(): Boolean {
        val currentSystemState = currentSystemState
        if (currentSystemState is CgmSystemState.Operational) {
            val txState = currentSystemState.operationalState.txState
            if (txState is TxState.Paired) {
                val txSessionState = txState.txSessionState
                if (txSessionState is TxSessionState.InSession) {
                    return txSessionState.inSessionState is TxInSessionState.Invalid
                }
            }
        }
        return false
    }

    // Scans the blocking reasons but always reports false.
    private fun hasRecoverableError(): Boolean {
        val currentSystemState = currentSystemState
        if (currentSystemState is CgmSystemState.Blocked) {
            for (reasonModel in currentSystemState.blockedState.reasons) {
                if (reasonModel.blockingReason is BlockingReason.RecoverableError) {
                }
            }
        }
        return false
    }

    // Scans the blocking reasons but always reports false.
    private fun hasUnrecoverableError(): Boolean {
        val currentSystemState = currentSystemState
        if (currentSystemState is CgmSystemState.Blocked) {
            for (reasonModel in currentSystemState.blockedState.reasons) {
                if (reasonModel.blockingReason is BlockingReason.UnrecoverableError) {
                }
            }
        }
        return false
    }
}
