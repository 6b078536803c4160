/*
 * Sub-contract of the projection helper whose activationMarker always returns null, restating the
 * inherited default as an override.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import java.util.Date

interface ITxCadenceProjectionHelper : IProjectionHelper {
    override fun activationMarker(systemState: CgmSystemState, timestampDelegate: TimestampDelegate): Date? = null
}
