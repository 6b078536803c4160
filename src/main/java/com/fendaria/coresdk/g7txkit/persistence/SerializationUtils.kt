/*
 * Turns transmitter models into JSON strings for persistence in one of two ways. Models with plain
 * fields go straight through the shared Gson instance from JsonHelper. Time offsets, readings and
 * calibration statuses are built key by key with org.json, so that nested or sealed values are
 * flattened into integers and booleans. Calibration statuses are reduced to a primary and a
 * secondary integer by the two mapping extensions near the end.
 */
package com.fendaria.coresdk.g7txkit.persistence

import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g7txkit.txservice.models.TxTimeOffsetInfo
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.primaryStatusValue
import com.fendaria.coresdk.g7txkit.txstatemanager.extensions.secondaryStatusValue
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * Flattens the nested received-time object into top-level epochTime and isCertain keys, next to
 * the transmitter time stored as an Int.
 */
fun TxTimeOffsetInfo.serialize(): String =
    JSONObject().apply {
        put("txTimeMillis", txTimeMillis.toInt())
        put("epochTime", txTimeReceived.epochTime)
        put("isCertain", txTimeReceived.isCertain)
    }.toString()

fun G7CalibrationBounds.serialize(): String =
    JsonHelper.gsonWithNoAdapters.toJson(this)

fun G7CalibrationStatus.serialize(): String {
    return JSONObject().apply {
        put("primaryStatus", this@serialize.primaryStatusValue())
        put("secondaryStatus", this@serialize.secondaryStatusValue())
    }.toString()
}

fun G7DeviceList.serialize(): String =
    JsonHelper.gsonWithNoAdapters.toJson(this)

fun G7DiagnosticReading.serialize(): String =
    JsonHelper.gsonWithNoAdapters.toJson(this)

fun G7EncryptionInfo.serialize(): String =
    JsonHelper.gsonWithNoAdapters.toJson(this)

/**
 * JSONObject.put throws JSONException when rate is NaN or infinite, which is why this function
 * declares it.
 */
@Throws(JSONException::class)
fun G7Reading.serialize(): String =
    JSONObject().apply {
        put("txTime", txTime.toInt())
        put("sessionNumber", sessionNumber.toInt())
        put("egv", egv.toInt())
        put("algorithmStatePrimary", algorithmState.primaryStatusValue())
        put("algorithmStateSecondary", algorithmState.secondaryStatusValue())
        put("rate", rate)
        put("predictiveEgv", predictiveEgv.toInt())
    }.toString()

fun G7StaticInfo.serialize(): String =
    JsonHelper.gsonWithNoAdapters.toJson(this)

fun G7StopSensorStatus.serialize(): String =
    JsonHelper.gsonWithNoAdapters.toJson(this)

/**
 * Maps each calibration variant to its PrimaryCalibrationStatus value. The when has no else
 * branch, so a new variant stops this from compiling until it is mapped here.
 */
fun G7CalibrationStatus.primaryStatusValue(): Int =
    when (this) {
        G7CalibrationStatus.FactoryCalibrated -> PrimaryCalibrationStatus.FactoryCalibrated.value
        is G7CalibrationStatus.AcceptedWithHighLikelihood -> PrimaryCalibrationStatus.AcceptedWithHighLikelihood.value
        is G7CalibrationStatus.AcceptedWithLowLikelihood -> PrimaryCalibrationStatus.AcceptedWithLowLikelihood.value
        is G7CalibrationStatus.Rejected -> PrimaryCalibrationStatus.Rejected.value
    }

// Factory calibration carries no secondary status, so it is reported as 0.
fun G7CalibrationStatus.secondaryStatusValue(): Int =
    when (this) {
        G7CalibrationStatus.FactoryCalibrated -> 0
        is G7CalibrationStatus.AcceptedWithHighLikelihood -> secondary.value.toInt()
        is G7CalibrationStatus.AcceptedWithLowLikelihood -> secondary.value.toInt()
        is G7CalibrationStatus.Rejected -> secondary.value.toInt()
    }

/**
 * Serializes any value with the same Gson instance that the other Gson-based extensions above use.
 */
internal inline fun <reified T> serializeGeneric(data: T): String = JsonHelper.gsonWithNoAdapters.toJson(data)
