/*
 * Turns a cloud CGM reading entity into a SensorReading by parsing its stored algorithm-state
 * text, building the EGV details and deriving an urgent-low flag. toSensorReading drives the flow:
 * it calls toTxAlgorithmState first, and the resulting state decides whether a displayed value and
 * trend arrow exist. That state, arrow and predicted value then feed the raw primary and secondary
 * state codes. The displayed value goes to calcUrgentLowState, which also reads a deny list and a
 * threshold from the internal key settings service.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.helpers.ShareConstants
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import kotlin.UByte
import kotlin.UInt
import kotlin.collections.toList

// The state names are stored encoded and decoded only for the candidate matching the hash.
fun String.toTxAlgorithmState(): TxAlgorithmState {
    // The hash only picks which candidate to build. A string whose hash matches but whose text
    // differs from the candidate drops out of the when, as does an unknown hash, and ends at the
    // default return below.
    when (hashCode()) {
        -1414186348 -> {
            val key1 = (_u1acfu1ada.`ࡡ`() xor 0x2c2d).toShort().toInt()
            val key2 = (_u1acfu1ada.`ࡡ`() xor 0x560d).toShort().toInt()
            // The array is only a capacity: String(chars, 0, i) keeps just the i characters the
            // loop wrote.
            val chars = IntArray(18)
            val iterator = u868u861("")
            var i = 0
            while (iterator.`ࡳ`()) {
                val c = iterator.`_ᫎ`()
                val decoder = _u1ac9__2.___58(c)
                // The offset added to each source character includes the index i, so the shift
                // changes with position.
                chars[i] = decoder.`_ᫀ_6`(key1 + i + decoder.`ࡨ`(c) + key2)
                i++
            }
            if (this == String(chars, 0, i)) {
                return TxAlgorithmState.OutOfSession.TransmitterExpired
            }
        }
        -1242212885 -> {
            val key = (u861_.`ࡡ`() xor 0xfffffe4e.toInt()).toShort().toInt()
            val chars = IntArray(13)
            val iterator = u868u861("")
            var i = 0
            while (iterator.`ࡳ`()) {
                val c = iterator.`_ᫎ`()
                val decoder = _u1ac9__2.___58(c)
                chars[i] = decoder.`_ᫀ_6`(decoder.`ࡨ`(c) - (key + key + i))
                i++
            }
            if (this == String(chars, 0, i)) {
                return TxAlgorithmState.OutOfSession.SensorExpired
            }
        }
        -1114079625 -> {
            val key = (_u866_6.`ࡡ`() xor 0x1ad).toShort().toInt()
            val chars = IntArray(14)
            val iterator = u868u861("")
            var i = 0
            while (iterator.`ࡳ`()) {
                val c = iterator.`_ᫎ`()
                val decoder = _u1ac9__2.___58(c)
                chars[i] = decoder.`_ᫀ_6`(decoder.`ࡨ`(c) - (key + key + key + i))
                i++
            }
            if (this == String(chars, 0, i)) {
                return TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None)
            }
        }
        -448531273 -> {
            // The helper builds the candidate text from the two key shorts, and the receiver must
            // equal it exactly.
            if (this == _u1adcu1acd.`_᫉`(
                    "",
                    (_u866_6.`ࡡ`() xor 0x60).toShort(),
                    (_u866_6.`ࡡ`() xor 0x5dbd).toShort()
                )
            ) {
                return TxAlgorithmState.OutOfSession.SensorFailed
            }
        }
        38433882 -> {
            if (this == u860u1acd.`_᫚`("", (_u1acfu1ada.`ࡡ`() xor 0x3fed).toShort())) {
                return TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
            }
        }
        164834149 -> {
            if (this == _u1ac6u1acd.`_ᫎ`("", (_u1ac1u866.`ࡡ`() xor 0x7d01).toShort())) {
                return TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
            }
        }
        525638222 -> {
            val key1 = (_u1acfu1ada.`ࡡ`() xor 0x733f).toShort().toInt()
            val key2 = (_u1acfu1ada.`ࡡ`() xor 0x119).toShort().toInt()
            val chars = IntArray(20)
            val iterator = u868u861("")
            var i = 0
            while (iterator.`ࡳ`()) {
                val c = iterator.`_ᫎ`()
                val decoder = _u1ac9__2.___58(c)
                chars[i] = decoder.`_ᫀ_6`(decoder.`ࡨ`(c) - ((i * key2) xor key1))
                i++
            }
            if (this == String(chars, 0, i)) {
                return TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
            }
        }
    }
    // Text that matches no candidate, including empty text, is read as a manual stop with no
    // reason.
    return TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None)
}

/**
 * This is suspend because calcUrgentLowState, called below, is suspend.
 */
suspend fun CloudCgmReadingEntity.toSensorReading(sharer: Sharer): SensorReading {
    val txAlgorithmState = algorithmState.toTxAlgorithmState()
    val displayGlucoseValue = Mgdl(value.toUInt())
    var egv: ShowEgv? = null
    var arrow = TrendArrow.None

    // Only a nominal session gets a shown EGV and a trend arrow. Warmup, invalid and
    // out-of-session readings keep egv null and arrow None, which later makes urgent-low Inactive.
    if (txAlgorithmState == TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)) {
        egv =
            when {
                // High is checked first and both bounds are inclusive. A value exactly at the high
                // bound shows High, and a value exactly at the low bound shows Low.
                displayGlucoseValue >= ShareConstants.GlucoseReadingValue.high -> ShowEgv.High
                displayGlucoseValue <= ShareConstants.GlucoseReadingValue.low -> ShowEgv.Low
                else -> ShowEgv.Value(displayGlucoseValue)
            }

        arrow =
            try {
                // Text that names no TrendArrow constant makes valueOf throw. The catch turns this
                // into None, which also sets isTrendArrowEnabled to false.
                TrendArrow.valueOf(trendArrow)
            } catch (iae: Exception) {
                TrendArrow.None
            }
    }

    // With no predicted value the predictive EGV copies the displayed value, and
    // isPredictiveEgvEnabled is false.
    val trueGlucoseValue = predictedValue?.let { Mgdl(it.toUInt()) } ?: displayGlucoseValue

    val sessionId = txSessionStartTime.toUInt()
    val algorithmStateCode = calculateRawPrimaryAlgorithmState(txAlgorithmState)
    val subState = calculateRawSecondaryAlgorithmState(txAlgorithmState, arrow, predictedValue)

    val egvEntry =
        EgvInfo(
            showEgv = egv,
            rawEgvValue = displayGlucoseValue,
            rawPredictiveEgvValue = trueGlucoseValue,
            rawRate = trendRate?.toInt() ?: 0,
            isPredictiveEgvEnabled = predictedValue != null,
            isTrendArrowEnabled = arrow != TrendArrow.None,
            sessionStartTxTime = sessionId,
            txSw = ___15.`ࡡ`("", (u872u1ada.`ࡡ`() xor 0x106c).toShort()),
            isBackfilled = isBackfilled,
            rawPrimaryAlgorithmState = algorithmStateCode.toUByte(),
            rawSecondaryAlgorithmState = subState
        )

    // Urgent-low depends on the shown EGV, not the raw value, so non-nominal readings always come
    // out Inactive here.
    val currentUrgentLowState = calcUrgentLowState(sharer.priorityApp, egv)

    // algorithmState and egvInfo are getters over values captured above. The other members are
    // fixed when the object is created. The timestamp is marked certain because it comes straight
    // from the entity.
    return object : SensorReading {
        override val algorithmState: TxAlgorithmState
            get() = txAlgorithmState
        override val egvInfo: EgvInfo
            get() = egvEntry
        override val sensorReadingTimestamp: CalculatedTime =
            CalculatedTime(
                epochTime = this@toSensorReading.timestamp,
                isCertain = true
            )
        override val txId: String = this@toSensorReading.txId
        override val egvTxTime: UInt = this@toSensorReading.txTime.toUInt()
        override val trendArrow: TrendArrow = arrow
        override val urgentLowState: UrgentLowState = currentUrgentLowState
    }
}

/**
 * Returns Active only when all of these hold: there is a shown EGV, both settings keys are
 * present, and the priority app is not on the deny list. The EGV must then be Low or at or below
 * the threshold. Every other path gives Inactive.
 */
suspend fun calcUrgentLowState(priorityApp: String, showEgv: ShowEgv?): UrgentLowState {
    showEgv ?: return UrgentLowState.Inactive

    // The settings service is looked up each time the function is called.
    val keyValueSettingsService = InjectedValues.get(IInternalKeysSettingsService::class)

    // If the deny list key is missing, the function returns Inactive and skips the threshold
    // lookup.
    val followUrgentLowAppDenyList = keyValueSettingsService.getKeyValueWithNoFilter(
        InternalKey.FOLLOW_URGENT_LOW_APP_DENY_LIST.rawKey,
        Array<String>::class.java
    )?.toList() ?: return UrgentLowState.Inactive

    val followUrgentLowThreshold =
        keyValueSettingsService.getKeyValueWithNoFilter(
            InternalKey.FOLLOW_URGENT_LOW_THRESHOLD.rawKey,
            Int::class.java
        ) ?: return UrgentLowState.Inactive

    val followUrgentLowThreshMgdl = Mgdl(
        followUrgentLowThreshold.toUInt()
    )

    // The deny list is matched on the exact app string. A listed app turns off urgent-low even for
    // a Low reading.
    return if (followUrgentLowAppDenyList.contains(priorityApp)) {
        UrgentLowState.Inactive
    } else {
        // Example with threshold 55: Value(55) is Active and Value(56) is Inactive. High is always
        // Inactive whatever the threshold.
        when (showEgv) {
            ShowEgv.Low -> UrgentLowState.Active
            ShowEgv.High -> UrgentLowState.Inactive
            is ShowEgv.Value -> if (showEgv.mgdl <= followUrgentLowThreshMgdl) {
                UrgentLowState.Active
            } else {
                UrgentLowState.Inactive
            }
        }
    }
}

/**
 * Transmitter and sensor expiry share one code. The else branch covers the Stopped variants, which
 * is also where unrecognised state text ends up.
 */
fun calculateRawPrimaryAlgorithmState(algorithmState: TxAlgorithmState): Byte =
    when (algorithmState) {
        is TxAlgorithmState.InSession -> when (algorithmState.inSession) {
            TxAlgorithmState.InSessionEnum.Warmup -> ShareConstants.State.warmupRaw.toByte()
            TxAlgorithmState.InSessionEnum.Invalid -> ShareConstants.State.inSessionInvalidRaw.toByte()
            TxAlgorithmState.InSessionEnum.Nominal -> ShareConstants.State.inSessionRaw.toByte()
        }
        TxAlgorithmState.OutOfSession.TransmitterExpired,
        TxAlgorithmState.OutOfSession.SensorExpired -> ShareConstants.State.sessionExpiredRaw.toByte()
        TxAlgorithmState.OutOfSession.SensorFailed -> ShareConstants.State.sessionFailedRaw.toByte()
        else -> ShareConstants.State.manuallyStoppedRaw.toByte()
    }

// In session the raw substate is 13 without a trend arrow and 15 with one; otherwise there is none.
fun calculateRawSecondaryAlgorithmState(
    algorithmState: TxAlgorithmState,
    trendArrow: TrendArrow,
    predictedValue: Int?
): UByte? {
    return when (algorithmState) {
        is TxAlgorithmState.InSession -> {
            // toSensorReading passes TrendArrow.None for any non-nominal session. So warmup and
            // invalid sessions always get 13, and only a nominal reading with a parsed arrow gets
            // 15.
            val state: UByte = when (trendArrow) {
                TrendArrow.None -> 13.toUByte()
                else -> 15.toUByte()
            }

            state
        }
        else -> null
    }
}
