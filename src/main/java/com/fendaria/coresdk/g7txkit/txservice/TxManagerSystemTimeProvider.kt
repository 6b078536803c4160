/*
 * Supplies SystemTimeProtocol dates from the factory's time provider, reading it again on every
 * call.
 */
package com.fendaria.coresdk.g7txkit.txservice

import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import java.util.Date

/**
 * Adapts the factory's time provider to `SystemTimeProtocol`.
 */
class TxManagerSystemTimeProvider(private val factory: TxManagerFactory) : SystemTimeProtocol {
    /**
     * The Date constructor treats epochTime as milliseconds since the epoch.
     */
    override fun date(): Date = Date(factory.timeProvider.currentTime.epochTime)
}
