/*
 * Holds a transmitter's battery readings: unsigned static and dynamic voltages, runtime in days,
 * and a signed temperature.
 */
package com.fendaria.coresdk.transmitter

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
data class G6BatteryStatus(
    val staticVoltage: UShort,
    val dynamicVoltage: UShort,
    val transmitterRuntimeDays: UByte,
    val temperature: Byte,
)
