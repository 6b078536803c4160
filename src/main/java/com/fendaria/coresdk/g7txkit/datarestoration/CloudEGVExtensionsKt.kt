@file:JvmName("CloudEGVExtensionsKt")

package com.fendaria.coresdk.g7txkit.datarestoration

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlgorithmState
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.extensions.convertIso8601ToEpochTime
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada

import java.util.UUID

fun com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV.toTxServiceRecord(
    cloudEgvList: List<com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV>
): TxServiceRecord {
    val sessionId = UUID.randomUUID().toString()
    val sortedEgvs = cloudEgvList.sortedWith(compareBy { it.systemTime.convertIso8601ToEpochTime() })
    val start = sortedEgvs.first().systemTime
    val end = sortedEgvs.last().systemTime
    val record = TxServiceRecord(
        "",
        transmitterId,
        CalculatedTime(start.convertIso8601ToEpochTime(), false),
        CalculatedTime(end.convertIso8601ToEpochTime(), false),
        TxCommState.Nominal,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        _u1ac1u1acd.`ࡳ`("", (_u1acfu1ada.`ࡡ`() xor 0x3d35).toShort()),
        null,
        sessionId,
        SourceStream.CloudEgv,
    )
    return record
}

fun com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV.toG7SensorReading(): G7SensorReading? {
    try {
        val glucoseValue = value?.toUInt()?.let { glucoseValue -> Mgdl(glucoseValue) } ?: return null
        val algorithmStateValue = toPrimaryStateValue()
        val secondaryAlgorithmStateValue = resolveSecondaryState(algorithmStateValue)
        val algorithmState = G7AlgorithmState.fromG7AlgorithmicStatusResult(algorithmStateValue.toUByte(), secondaryAlgorithmStateValue.toUByte())
        val v = G7SensorReading.processG7AlgorithmState(glucoseValue, algorithmState)
        val egvInfo = EgvInfo(
            v.showEgv, glucoseValue, glucoseValue,
            (trendRate?.times(10.0)?.toInt()) ?: 0,
            v.isPredictiveEgvEnabled,
            v.isTrendArrowEnabled,
            sessionStartTime.toUIntOrNull()?.toInt() ?: -1,
            _u1ac6u1acd.`_ᫎ`("", (_u1ad8u1ada.`ࡡ`() xor 0x6deb).toShort()),
            isBackFilled,
            algorithmStateValue.toUByte(),
            secondaryAlgorithmStateValue.toUByte()
        )
        return G7SensorReading(
            CalculatedTime(systemTime.convertIso8601ToEpochTime(),
            false),
            transmitterId ?: "",
            egvInfo,
            transmitterTicks.toUInt(),
            ISettingsService.createUrgentLowState(egvInfo),
            algorithmState,
            SourceStream.CloudEgv)
    } catch (e: Exception) {
        val stackTrace = e.stackTraceToString()

        // builds the log message prefix from its encoded form
        val messageKey = (u872u1ada.`ࡡ`() xor 0xc07).toShort()
        val messageCodes = IntArray(31)
        val messageReader = u868u861("")
        var messageLength = 0
        while (messageReader.`ࡳ`()) {
            val code = messageReader.`_ᫎ`()
            val codec = _u1ac9__2.___58(code)
            messageCodes[messageLength] = codec.`_ᫀ_6`(messageKey + messageLength + codec.`ࡨ`(code))
            messageLength++
        }
        val message = String(messageCodes, 0, messageLength) + stackTrace

        // builds the log tag from its encoded form
        val tagKey = (_u1ac1u866.`ࡡ`() xor 0x3248).toShort()
        val tagOffset = (_u1ac1u866.`ࡡ`() xor 0x3bf3).toShort()
        val tagCodes = IntArray(18)
        val tagReader = u868u861("")
        var tagLength = 0
        while (tagReader.`ࡳ`()) {
            val code = tagReader.`_ᫎ`()
            val codec = _u1ac9__2.___58(code)
            tagCodes[tagLength] = codec.`_ᫀ_6`(tagKey + tagLength + codec.`ࡨ`(code) - tagOffset)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        DeveloperLogger.e(tag, message)
    }
    return null
}

fun com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV.toPrimaryStateValue(): Int {
    // try to parse out the primary state value into integer otherwise attempt to translate string to appropriate value
    return primaryState.toIntOrNull()?.let { parsedState ->
        G7AlgorithmState.G7PrimaryAlgorithmState.entries.firstOrNull { it.value == parsedState }?.value
    } ?: AlgorithmState.entries.firstOrNull { it.name == primaryState }?.value ?: 0
}

fun com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV.toSecondaryStateValue(): Int {
    return when (status) {
        GlucoseReadingStatus.Low -> if (trendRate == null) G7AlgorithmState.InSessionSecondary.LowNoTrendOrPrediction else G7AlgorithmState.InSessionSecondary.LowNoPrediction
        GlucoseReadingStatus.High -> if (trendRate == null) G7AlgorithmState.InSessionSecondary.HighNoTrendOrPrediction else G7AlgorithmState.InSessionSecondary.HighNoPrediction
        else -> if (trendRate == null) G7AlgorithmState.InSessionSecondary.InRangeNoTrendOrPrediction else G7AlgorithmState.InSessionSecondary.InRangeNoPrediction
    }.value
}

/**
 * Resolves the secondary algorithm state to be used when constructing a G7SensorReading.
 *
 * For G6 sensors (transmitterGeneration == G6 and primary state == InCalibration),
 * the secondary state is derived from the reading's status and trend rate using the in-session secondary states.
 *
 * For all other cases, the secondary state is taken directly from the cloud response, or 0 when it is absent.
 *
 * @param primaryStateValue The primary algorithm state integer.
 * @return The secondary algorithm state integer to use.
 */
fun com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.CloudEGV.resolveSecondaryState(primaryStateValue: Int): Int {
    // For G6 sensors in calibration, derive the secondary state from the reading's status and trend rate
    if (this.transmitterGeneration == CloudEGV.TransmitterGeneration.G6 && primaryStateValue == AlgorithmState.InCalibration.value) {
        // determine if trend exists and whether the reading is low or high
        return toSecondaryStateValue()
    }

    // For all other cases, take secondary algorithm state value as is
    return secondaryAlgorithmState ?: 0
}
