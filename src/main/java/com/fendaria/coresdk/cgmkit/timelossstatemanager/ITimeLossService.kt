package com.fendaria.coresdk.cgmkit.timelossstatemanager

import com.fendaria.cgmfoundation.dexfoundation.Injectable

/**
 * Works out whether the phone has lost its time.
 */
interface ITimeLossService : Injectable {
    fun calculateTimeLossState(): TimeLossState
}
