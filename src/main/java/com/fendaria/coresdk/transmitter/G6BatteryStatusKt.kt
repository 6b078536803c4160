/*
 * Converts a BatteryInfoResponse into a G6BatteryStatus by copying its four fields unchanged; Java
 * callers reach it as a static method on G6BatteryStatusKt.
 */
@file:JvmName("G6BatteryStatusKt")

package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.transmitter.command.BatteryInfoResponse
import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
fun BatteryInfoResponse.toG6BatteryStatus(): G6BatteryStatus =
    G6BatteryStatus(staticVoltage, dynamicVoltage, transmitterRuntimeDays, temperature)
