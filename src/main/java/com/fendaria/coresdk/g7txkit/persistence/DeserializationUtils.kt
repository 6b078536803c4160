/*
 * Turns JSON strings into G7 transmitter model objects. Most types are parsed by JsonHelper's
 * adapter-free Gson through a TypeToken, so the JSON keys must match the class fields. Calibration
 * status, readings and time offsets are read field by field with org.json instead. Their ints are
 * converted to unsigned types, and derived values are rebuilt through the models' companion
 * factories.
 */
package com.fendaria.coresdk.g7txkit.persistence

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

internal class DeserializationUtils {
    internal companion object {
        /**
         * The reified T lets the TypeToken capture the full generic type, including type
         * arguments, which a plain Class could not; this is why the function must be inline.
         */
        internal inline fun <reified T> deserializeGeneric(jsonString: String): T {
            val genericType = object : TypeToken<T>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<T>(jsonString, genericType)
        }

        /**
         * Throws JSONException when a key is missing or not numeric, and IllegalStateException
         * when the factory returns null for the pair.
         */
        internal fun deserializeG7CalibrationStatus(jsonString: String): G7CalibrationStatus {
            val json = JSONObject(jsonString)

            // toUByte keeps only the low 8 bits, so 300 becomes 44 and -1 becomes 255; the range
            // is not checked.
            val primary = json.getInt("primaryStatus").toUByte()
            val secondary = json.getInt("secondaryStatus").toUByte()
            // Use the provided function from G7CalibrationStatus companion object
            return G7CalibrationStatus.fromCalibrationStatusResult(primary, secondary)
                ?: throw IllegalStateException("Unable to decode G7CalibrationStatus for primaryStatus: ($primary), secondaryStatus: ($secondary)")
        }

        internal fun deserializeG7Reading(jsonString: String): G7Reading {
            val json = JSONObject(jsonString)

            // A negative stored int such as -1 becomes 4294967295 through toUInt rather than
            // failing.
            val txTime = json.getInt("txTime").toUInt()
            val sessionNumber = json.getInt("sessionNumber").toUInt()
            val rawValue = json.getInt("").toUInt()
            val algorithmStatePrimary = json.getInt("algorithmStatePrimary").toUByte()
            val algorithmStateSecondary = json.getInt("algorithmStateSecondary").toUByte()
            // rate stays signed, unlike the other numeric fields, so it can be negative.
            val rate = json.getInt("rate")
            val predictiveEgv = json.getInt("predictiveEgv").toUInt()
            // Use the provided function from G7AlgorithmState companion object
            val algorithmState = G7AlgorithmState.fromG7AlgorithmicStatusResult(algorithmStatePrimary, algorithmStateSecondary)

            // The arguments are positional, so their order must match the G7Reading constructor.
            return G7Reading(
                txTime,
                sessionNumber,
                rawValue,
                algorithmState,
                rate,
                predictiveEgv
            )
        }

        internal fun deserializeG7CalibrationBounds(jsonString: String): G7CalibrationBounds {
            val genericType = object : TypeToken<G7CalibrationBounds>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<G7CalibrationBounds>(jsonString, genericType)
        }

        /**
         * epochTime is read as a long, so values beyond Int range survive; isCertain is required,
         * and the two are combined into a CalculatedTime.
         */
        internal fun deserializeTxTimeOffsetInfo(jsonString: String): TxTimeOffsetInfo{
            val json = JSONObject(jsonString)
            return TxTimeOffsetInfo(
                json.getInt("txTimeMillis").toUInt(),
                CalculatedTime(json.getLong("epochTime"), json.getBoolean("isCertain"))
            )
        }

        /**
         * Gson fills fields reflectively, so a key missing from the JSON can leave a non-null
         * Kotlin property null.
         */
        internal fun deserializeG7StaticInfo(jsonString: String): G7StaticInfo {
            val genericType = object : TypeToken<G7StaticInfo>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<G7StaticInfo>(jsonString, genericType)
        }

        internal fun deserializeG7EncryptionInfo(jsonString: String): G7EncryptionInfo {
            val genericType = object : TypeToken<G7EncryptionInfo>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<G7EncryptionInfo>(jsonString, genericType)
        }

        internal fun deserializeG7DiagnosticReading(jsonString: String): G7DiagnosticReading {
            val genericType = object : TypeToken<G7DiagnosticReading>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<G7DiagnosticReading>(jsonString, genericType)
        }

        internal fun deserializeG7StopSensorStatus(jsonString: String): G7StopSensorStatus {
            val genericType = object : TypeToken<G7StopSensorStatus>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<G7StopSensorStatus>(jsonString, genericType)
        }

        /**
         * As with the other Gson decoders, malformed JSON raises Gson's JsonSyntaxException to the
         * caller.
         */
        internal fun deserializeG7DeviceList(jsonString: String): G7DeviceList {
            val genericType = object : TypeToken<G7DeviceList>() {}.type
            return JsonHelper.gsonWithNoAdapters.fromJson<G7DeviceList>(jsonString, genericType)
        }
    }
}
