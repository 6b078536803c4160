/*
 * Holds transmitter session settings: a backfill window defaulting to 10800 seconds (three hours),
 * a mutable private-data download flag, and a bond strategy.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.transmitter.auth.AuthBondStrategy
import java.util.concurrent.TimeUnit

@ExperimentalUnsignedTypes
class G6Configuration(val backfillDownloadLengthSeconds: UInt = TimeUnit.HOURS.toSeconds(3).toUInt(), var shouldDownloadPrivateData: Boolean = true, val authBondStrategy: AuthBondStrategy = AuthBondStrategy.Default)
