package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.transmitterG7.IG7TxRecordProvider

/**
 * A dependency envelope used to inject
 * an instance of a [IG7TxRecordProvider].
 */
data class G7TxRecordProviderEnvelope(
    val connectionIntervalSeconds: UInt,
    val recordProvider: IG7TxRecordProvider
) : Injectable
