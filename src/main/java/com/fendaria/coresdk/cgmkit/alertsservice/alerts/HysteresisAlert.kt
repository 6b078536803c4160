/*
 * Lets an alert report whether the given system state permits it to deactivate.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState

internal interface HysteresisAlert {
    fun isHysteresisDeactivationConditionMet(systemState: CgmSystemState) : Boolean
}
