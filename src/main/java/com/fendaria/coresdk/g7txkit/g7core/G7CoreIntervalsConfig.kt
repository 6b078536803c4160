/*
 * Holds optional signal-loss and pairing intervals plus a required grace period; purge age
 * defaults to TimeInterval.oneHundredEightyDays.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.cgmfoundation.timeprovider.TimeInterval

data class G7CoreIntervalsConfig(
        val signalLoss: Long?,
        val pairingUnsuccessful: Long?,
        val pairingTakingTooLong: Long?,
        val gracePeriod: Long,
        val purgeRecordsOlderThan: Long = TimeInterval.oneHundredEightyDays
)
