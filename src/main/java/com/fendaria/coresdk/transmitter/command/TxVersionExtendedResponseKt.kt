/*
 * Tests feature bits of an extended version reply.
 */
@file:JvmName("TxVersionExtendedResponseKt")

package com.fendaria.coresdk.transmitter.command

import kotlin.ExperimentalUnsignedTypes

/**
 * validate that the transmitter supports [Flags].dataStreamSupport functionality
 */
@ExperimentalUnsignedTypes
fun TxVersionExtendedResponse.dataStreamSupport(): Boolean {
    val flagValue = featureFlags
    val mask = Flags.dataStreamSupport
    // True only when every bit of the mask is set; with mask 0b0110, flags 0b0100 yield false.
    return (flagValue and mask) == mask
}

@ExperimentalUnsignedTypes
fun TxVersionExtendedResponse.predictiveEgvSupported(): Boolean {
    val flagValue = featureFlags
    val mask = Flags.predictiveEgvSupportMask
    // Same all-bits rule as above, with its own mask.
    return (flagValue and mask) == mask
}
