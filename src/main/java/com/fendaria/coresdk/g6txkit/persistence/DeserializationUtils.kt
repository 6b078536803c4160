/*
 * Rebuilds transmitter objects from stored JSON strings. Each typed function reads fields by key
 * with JSONObject, narrows the ints to the target widths, and passes them to the constructor.
 * deserializeGeneric instead hands the whole string to Gson. A missing required key or a
 * non-numeric value makes getInt throw JSONException, which reaches the caller.
 */
package com.fendaria.coresdk.g6txkit.persistence

import android.util.Base64
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6Reading
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 *  Utilities to deserialize objects that are stored as JSON.
 */
internal class DeserializationUtils {
    companion object {
        internal fun deserializeG6BatteryStatus(batteryStatus: String): G6BatteryStatus {
            val json = JSONObject(batteryStatus)

            // Going through Short keeps the low 16 bits as unsigned, so 65535 or -1 both become
            // 65535.
            val dynamicVoltage = json.getInt("dynamicVoltage").toShort().toUShort()
            val staticVoltage = json.getInt("staticVoltage").toShort().toUShort()
            // toByte keeps only the low 8 bits, so 200 becomes -56; toUByte on the next line turns
            // 300 into 44.
            val temp = json.getInt("temperature").toByte()
            val txRunTime = json.getInt("transmitterRuntimeDays").toUByte()

            // The constructor order is static voltage, dynamic voltage, runtime, temperature,
            // which differs from the order the fields are read.
            return G6BatteryStatus(
                staticVoltage,
                dynamicVoltage,
                txRunTime,
                temp
            )
        }

        internal fun deserializeG6CalibrationBounds(calBounds: String): G6CalibrationBounds {
            val json = JSONObject(calBounds)

            val autoCalibration = json.getBoolean("autoCalibration")
            // toUInt reinterprets the bits, so a stored -1 becomes 4294967295.
            val calBoundError0 = json.getInt("calBoundError0").toUInt()
            val calBoundError1 = json.getInt("calBoundError1").toUInt()
            val calBoundMax = json.getInt("calBoundMax").toUInt()
            val calBoundMin = json.getInt("calBoundMin").toUInt()
            val lastBGvalue = json.getInt("lastBGvalue").toUInt()
            val lastCalibrationTime = json.getInt("lastCalibrationTime").toUInt()
            val weight = json.getInt("weight").toUInt()

            // Arguments follow the constructor order (weight first, error1 before error0), not the
            // read order.
            return G6CalibrationBounds(
                weight,
                calBoundError1,
                calBoundError0,
                calBoundMin,
                calBoundMax,
                lastBGvalue,
                lastCalibrationTime,
                autoCalibration
            )
        }

        internal fun deserializeG6Diagnostic(diagnostic: String): G6Diagnostic {
            val json = JSONObject(diagnostic)

            val endTime = json.getInt("endTime")
            val startTime = json.getInt("startTime")
            // The stored dataType int is mapped through G6DiagnosticType.fromInt, and its type is
            // passed on.
            val type = G6DiagnosticType.fromInt(json.getInt("dataType")).type
            // rawData is stored as Base64 without line breaks; when the key is absent the
            // diagnostic gets null data.
            val rawData = if (json.has("rawData")) {
                Base64.decode(json.getString("rawData"), Base64.NO_WRAP)
            } else {
                null
            }

            return G6Diagnostic(
                type,
                rawData,
                startTime,
                endTime
            )
        }

        internal fun deserializeG6Reading(reading: String): G6Reading {
            val json = JSONObject(reading)

            val txTime = json.getInt("txTime").toUInt()
            val sequenceNumber = json.getInt("sequenceNumber").toUInt()
            val cookie = json.getInt("").toUInt()
            val algorithmState = G6AlgorithmState.get(json.getInt("algorithmState"))
            val rate = json.getInt("rate")
            // Optional fields fall back to fixed defaults when absent: 13 here, and the UInt
            // maximum for sessionStartTime.
            val predictiveGlucoseEstimate = if (json.has("predictiveEgv")) {
                json.getInt("predictiveEgv").toUInt()
            } else {
                13u
            }
            val sessionStartTime = if (json.has("sessionStartTime")) {
                json.getInt("sessionStartTime").toUInt()
            } else {
                0xFFFFFFFFu
            }
            // The stored flags go through the same Short-to-UShort narrowing as the voltages.
            val predictive = json.getInt("flags").toShort().toUShort()

            return G6Reading(
                txTime,
                sequenceNumber,
                cookie,
                algorithmState,
                rate,
                predictiveGlucoseEstimate,
                sessionStartTime,
                predictive
            )
        }

        /**
         * Inline with reified T lets the TypeToken capture the full generic type, so a type like
         * List<G6Reading> keeps its element type through Gson.
         */
        internal inline fun <reified T : Any> deserializeGeneric(jsonString: String): T {
            val entityType = object : TypeToken<T>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson(jsonString, entityType)
        }
    }
}
