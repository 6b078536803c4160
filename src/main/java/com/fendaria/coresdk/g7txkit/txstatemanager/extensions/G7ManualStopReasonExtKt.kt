/*
 * Translates manual stop reasons one-to-one in both directions between the foundation
 * ManualStopReason and the transmitter's G7ManualStopReason, pairing entries by name.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason

/**
 * The when has no else branch, so adding a ManualStopReason entry breaks compilation until its G7
 * counterpart is mapped here.
 */
fun ManualStopReason.toG7ManualStopReason(): G7ManualStopReason =
    when (this) {
        ManualStopReason.None -> G7ManualStopReason.None
        ManualStopReason.Skip -> G7ManualStopReason.Skip
        ManualStopReason.Other -> G7ManualStopReason.Other
        ManualStopReason.BestTimingForMe -> G7ManualStopReason.BestTimingForMe
        ManualStopReason.Inaccurate -> G7ManualStopReason.Inaccurate
        ManualStopReason.NoReadings -> G7ManualStopReason.NoReadings
        ManualStopReason.SensorFellOff -> G7ManualStopReason.SensorFellOff
        ManualStopReason.Discomfort -> G7ManualStopReason.Discomfort
        ManualStopReason.StoppedByDisplay -> G7ManualStopReason.StoppedByDisplay
    }

/**
 * This is the exact inverse of toG7ManualStopReason, so a round trip returns the starting reason.
 * toTxAlgorithmState uses its own mapping instead, which folds None/Error together and handles
 * StoppedByDisplay separately.
 */
fun G7ManualStopReason.toManualStopReason(): ManualStopReason =
    when (this) {
        G7ManualStopReason.None -> ManualStopReason.None
        G7ManualStopReason.Skip -> ManualStopReason.Skip
        G7ManualStopReason.Other -> ManualStopReason.Other
        G7ManualStopReason.BestTimingForMe -> ManualStopReason.BestTimingForMe
        G7ManualStopReason.Inaccurate -> ManualStopReason.Inaccurate
        G7ManualStopReason.NoReadings -> ManualStopReason.NoReadings
        G7ManualStopReason.SensorFellOff -> ManualStopReason.SensorFellOff
        G7ManualStopReason.Discomfort -> ManualStopReason.Discomfort
        G7ManualStopReason.StoppedByDisplay -> ManualStopReason.StoppedByDisplay
    }
