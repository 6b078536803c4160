/*
 * Three optional durations, one each for signal loss and two pairing conditions.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator.models

data class CgmKitIntervalsConfig(
    val signalLoss: Long?,
    val pairingUnsuccessful: Long?,
    val pairingTakingTooLong: Long?
)
