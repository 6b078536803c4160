/*
 * Models the alert for denied Bluetooth permissions, tied to
 * BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied. Both trigger methods ask
 * InternalState about that one reason, so activation and deactivation come from a single check.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

class BluetoothPermissionsDeniedAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) : Alert() {
    override val identifier: AlertIdentifier = AlertIdentifier.BluetoothPermissionsDenied
    /**
     * Starts as DefaultInactive unless a status is passed in; the setter is internal, so code
     * outside this module can read the status but not change it.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    internal override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        // The result depends only on internalState; currentTime and timestampDelegate play no
        // part.
        return internalState
            .isBleUnavailableReasonToActivationResult(BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied)
    }

    /**
     * Deactivation is the negated boolean form of the activation check, so it is true whenever
     * that check's result converts to false.
     */
    internal override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) =
        !internalState
            .isBleUnavailableReasonToActivationResult(BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied)
                .toBoolean()

}
