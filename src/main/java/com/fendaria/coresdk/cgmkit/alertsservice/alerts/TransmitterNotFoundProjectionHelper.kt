/*
 * Takes the projection activation marker from the delegate's transmitter-not-found timestamp and
 * ignores the system state; all other projection behaviour comes from SimpleProjectionHelper.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import java.util.Date

/**
 * Projection helper whose activation marker is the transmitter-not-found timestamp.
 */
class TransmitterNotFoundProjectionHelper : SimpleProjectionHelper() {

    /**
     * When the delegate holds no such timestamp, this returns null.
     */
    override fun activationMarker(systemState: CgmSystemState, timestampDelegate: TimestampDelegate): Date? =
        timestampDelegate.transmitterNotFoundTimestamp

}
