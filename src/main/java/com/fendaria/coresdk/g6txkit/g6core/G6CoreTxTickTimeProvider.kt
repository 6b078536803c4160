package com.fendaria.coresdk.g6txkit.g6core

import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 *  The [ITxTickTimeProvider] implementation of G6Core for getting the current transmitter time.
 */
class G6CoreTxTickTimeProvider : ITxTickTimeProvider {

    /**
     * Creates the tickTime [MutableSharedFlow]
     */
    override val txTickTimeMutableSharedFlow: MutableSharedFlow<Long> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
