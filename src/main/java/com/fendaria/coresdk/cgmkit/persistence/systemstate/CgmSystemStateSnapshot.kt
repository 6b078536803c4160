package com.fendaria.coresdk.cgmkit.persistence.systemstate

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

/**
 * A system state together with the time it was taken, as exchanged with the counterpart device.
 */
data class CgmSystemStateSnapshot(
    val systemState: CgmSystemState,
    val latestRealTime: CalculatedTime
)
