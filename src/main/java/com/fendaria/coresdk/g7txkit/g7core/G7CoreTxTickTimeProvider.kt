/*
 * Supplies a shared flow of transmitter tick times that keeps only the most recent value.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class G7CoreTxTickTimeProvider : ITxTickTimeProvider {

    /**
     * Replay 1 hands each new subscriber the last tick, and DROP_OLDEST means emit never suspends
     * and tryEmit always succeeds.
     */
    private val tickTimeFlow = MutableSharedFlow<Long>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val txTickTimeMutableSharedFlow: MutableSharedFlow<Long> = tickTimeFlow
}
