package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Reports the transmitter's tick time as it is received.
 */
interface ITxTickTimeProvider {
    val txTickTimeMutableSharedFlow: MutableSharedFlow<Long>
}
