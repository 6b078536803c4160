/*
 * Holds a firmware version string plus seven unsigned values, with the equality and copying a data
 * class provides.
 */
package com.fendaria.coresdk.transmitter

import kotlin.ExperimentalUnsignedTypes
import kotlin.UInt

/**
 * Needed because every numeric property uses the experimental unsigned UInt type.
 */
@ExperimentalUnsignedTypes
data class G6StaticInfo(
    val firmwareVersion: String,
    val softwareNumber: UInt,
    val maxRuntimeSeconds: UInt,
    val maxStorageSeconds: UInt,
    val storageTimeSeconds: UInt,
    val sessionLengthSeconds: UInt,
    val warmUpLengthSeconds: UInt,
    val apiVersion: UInt
)
