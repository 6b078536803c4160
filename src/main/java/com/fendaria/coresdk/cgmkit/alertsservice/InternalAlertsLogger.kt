/*
 * Turns alert lifecycle events into bulk log entries and hands each one to loggingDelegate
 * together with a type string and a subtype string. Detected and cleared events read the alert's
 * uuid and name. For physiological alerts they also read the current EGV reading from the system
 * state, then pass everything through buildLogData. Acknowledged events carry only uuid and name.
 * Every key, type and subtype string is rebuilt at run time, either by decodeString with a
 * per-position arithmetic transform or by a decoder from sdkutils, keyed by a source value such as
 * SeedSource.value() xored with a constant.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.PhysiologicalAlert
import com.fendaria.sdkutils.reflect.BlockReader
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.fendaria.sdkutils.reflect.FallbackAction
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.IntSourceF
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringDecoder5
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.TypeNameDecoder

/**
 * Delegates all alerts logging needs to the [loggingDelegate] provided during initialization.
 * Responsible for "translating" SDK [Alert] and [CgmSystemState] objects into bulk log data before logging.
 */
internal class InternalAlertsLogger(@JvmField val loggingDelegate: LoggingDelegate) {

    /**
     * Logs alert detected with bulk data.
     *
     * @param alert alert being raised
     * @param systemState snapshot of the receiver recording the alert.
     */
    internal fun logAlertDetected(alert: Alert, systemState: CgmSystemState) {
        // A blank uuid ends the call before anything is built or logged, so such an alert leaves
        // no detected entry.
        val alertUuid = alert.getAlertUuid() ?: return
        val alertName = alert.identifier.description
        // Only physiological alerts carry glucose data; for any other alert the pair stays null,
        // and the safe calls below turn all four reading values into null, leaving just name and
        // uuid in the map.
        val egvInfoAndTransmitterTimeUnsigned = if (alert is PhysiologicalAlert) {
            systemState.findEgvPair()
        } else {
            null
        }
        val bulkData = buildLogData(
            alertName,
            alertUuid,
            egvInfoAndTransmitterTimeUnsigned?.first?.rawEgvValue?.valueInMgdl,
            egvInfoAndTransmitterTimeUnsigned?.first?.rawPredictiveEgvValue?.valueInMgdl,
            egvInfoAndTransmitterTimeUnsigned?.first?.rawTrendArrow,
            egvInfoAndTransmitterTimeUnsigned?.second
        )
        // Seed and offset both come from IntSourceE.value() xored with different constants.
        // toShort keeps the low 16 bits and toInt sign-extends them, so 0x18000 becomes -32768.
        // The shift grows by one per position: at index 2 the code point loses seed + 2 + offset.
        val type = run {
            val seed = (IntSourceE.value() xor 0x69ad).toShort().toInt()
            val offset = (IntSourceE.value() xor 0x4021).toShort().toInt()
            decodeString("", 5) { value, index -> value - (seed + index) - offset }
        }
        // No offset here: position i loses seed + i.
        val subType = run {
            val seed = (ConstantKeyD.value() xor 0x2fc0).toShort().toInt()
            decodeString("", 8) { value, index -> value - (seed + index) }
        }
        // bulkData is never null on this path, because the non-blank uuid always adds an entry in
        // buildLogData.
        loggingDelegate.logBulkData(type, subType, bulkData)
    }

    /**
     * Logs alert cleared with bulk data.
     *
     * @param alert alert being cleared
     * @param systemState snapshot of the receiver recording the alert.
     */
    internal fun logAlertCleared(alert: Alert, systemState: CgmSystemState) {
        val alertUuid = alert.getAlertUuid() ?: return
        val alertName = alert.identifier.description
        // The same fields are gathered as in logAlertDetected, so a cleared entry carries the
        // reading current at clear time, not the one seen at detection.
        val egvInfoAndTransmitterTimeUnsigned = if (alert is PhysiologicalAlert) {
            systemState.findEgvPair()
        } else {
            null
        }
        val bulkData = buildLogData(
            alertName,
            alertUuid,
            egvInfoAndTransmitterTimeUnsigned?.first?.rawEgvValue?.valueInMgdl,
            egvInfoAndTransmitterTimeUnsigned?.first?.rawPredictiveEgvValue?.valueInMgdl,
            egvInfoAndTransmitterTimeUnsigned?.first?.rawTrendArrow,
            egvInfoAndTransmitterTimeUnsigned?.second
        )
        // This transform adds rather than subtracts: position i gains 2 × offset + i, so with
        // offset 3, position 1 gains 7.
        val type = run {
            val offset = (IntSourceE.value() xor 0x2b73).toShort().toInt()
            decodeString("", 5) { value, index -> offset + offset + index + value }
        }
        val subType = StringDecoder5.decode("", (ConstantKeyD.value() xor 0x23c5).toShort())
        loggingDelegate.logBulkData(type, subType, bulkData)
    }

    /**
     * Logs alert acknowledged with bulk data.
     *
     * @param alert alert being recorded.
     */
    internal fun logAlertAcknowledged(alert: Alert) {
        // Acknowledgement takes no system state, so no EGV data is gathered.
        val alertUuid = alert.getAlertUuid() ?: return
        val alertName = alert.identifier.description
        // The map is built directly instead of through buildLogData, so it always holds the uuid
        // and name entries and is never null. The map's value type is Any, which cannot hold null,
        // so alertName must be non-null here.
        val bulkDataMap = hashMapOf<String, Any>(
            MethodNameDecoder.decodeDual(
                "",
                (ConstantSourceD.value() xor 0x47ea).toShort(),
                (ConstantSourceD.value() xor 0x7e2e).toShort()
            ) to alertUuid,
            StringDecoder.decode("", (SeedSource.value() xor 0x3c8b).toShort()) to alertName
        )
        // Position i changes by offset - seed - i.
        val type = run {
            val seed = (ConstantSourceD.value() xor 0x2f20).toShort().toInt()
            val offset = (ConstantSourceD.value() xor 0x436c).toShort().toInt()
            decodeString("", 5) { value, index -> value - (seed + index) + offset }
        }
        val subType = ConstructorNameDecoder.decode("", (ConstantSourceD.value() xor 0x5120).toShort())
        loggingDelegate.logBulkData(type, subType, bulkDataMap)
    }

    /** Returns the bulk data of the given values, or null when none of them is present. */
    private fun buildLogData(
        alertName: String?,
        alertUuid: String?,
        egv: UInt?,
        predictedEgv: UInt?,
        trendRateArrow: TrendArrow?,
        transmitterTime: Long?
    ): Map<String, Any>? = HashMap<String, Any>().apply {
        // Each entry is added only when its value is non-null, so a missing reading produces no
        // key at all rather than a null value.
        alertName?.let { put(StringDecoderB2.decode("", (ConstantSourceD.value() xor 0x7ef5).toShort()), it) }
        alertUuid?.let { put(BlockReader.decode("", (ConstantKeyE.value() xor 0x3987).toShort()), it) }
        egv?.let {
            // inv() flips every bit of the xor result before truncation, so an xor result of 0
            // gives -1.
            val seed = (IntSourceF.value() xor 0x54ea).inv().toShort().toInt()
            val offset = (IntSourceF.value() xor 0x71e2).inv().toShort().toInt()
            // Position i gains seed - offset + i.
            put(decodeString("", 3) { value, index -> seed + index + value - offset }, it)
        }
        predictedEgv?.let {
            // Seed is counted three times: position i loses 3 × seed + i, so seed 2 at position 1
            // removes 7.
            val seed = (SeedSource.value() xor 0x222).toShort().toInt()
            put(decodeString("", 12) { value, index -> value - (seed + seed + seed + index) }, it)
        }
        trendRateArrow?.let {
            // The trend value is itself a string, one per arrow. The when has no else, so every
            // TrendArrow case is listed, and adding an arrow would stop this from compiling until
            // a branch is written.
            val trendRateKey = KeyTable.decode("", (IntSourceF.value() xor 0x723d).inv().toShort())
            put(
                trendRateKey,
                when (it) {
                    TrendArrow.DoubleDown ->
                        StringDecoder5.decode("", (ConstantSourceD.value() xor 0x73e6).toShort())
                    TrendArrow.SingleDown ->
                        TypeNameDecoder.decode("", (IntSourceC.value() xor 0x4eca).toShort())
                    TrendArrow.FortyFiveDown -> {
                        val seed = (SeedSource.value() xor 0x3252).toShort().toInt()
                        val step = (SeedSource.value() xor 0x6cc).toShort().toInt()
                        val keys = KeyTable.KEYS
                        // A KeyTable entry, taken cyclically by i % KEYS.size, is xored with 2 ×
                        // seed + i × step and then added to the code point. With a four-entry
                        // table, position 5 would reuse entry 1.
                        decodeString("", 14) { value, index ->
                            (keys[index % keys.size].toInt() xor (seed + seed + index * step)) + value
                        }
                    }
                    TrendArrow.Flat -> {
                        val seed = (IntSourceE.value() xor 0x19fe).toShort().toInt()
                        val step = (IntSourceE.value() xor 0x318a).toShort().toInt()
                        // Position i adds (i × step) xor seed; at i = 0 this is just seed.
                        decodeString("", 4) { value, index -> ((index * step) xor seed) + value }
                    }
                    TrendArrow.FortyFiveUp ->
                        ConstructorNameDecoder.decode("", (ConstantSourceD.value() xor 0x1f0c).toShort())
                    TrendArrow.SingleUp -> {
                        val seed = (ConstantKeyE.value() xor 0x4649).toShort().toInt()
                        val offset = (ConstantKeyE.value() xor 0x465a).toShort().toInt()
                        decodeString("", 6) { value, index -> value - (seed + index) + offset }
                    }
                    TrendArrow.DoubleUp ->
                        StringDecoder.decode("", (IntSourceE.value() xor 0x4f06).toShort())
                    TrendArrow.None -> {
                        val seed = (SeedSource.value() xor 0x61e1).toShort().toInt()
                        val offset = (SeedSource.value() xor 0x5147).toShort().toInt()
                        decodeString("", 4) { value, index -> seed + index + value + offset }
                    }
                }
            )
        }
        // findEgvPair has already widened the time to unsigned, so the stored Long is never
        // negative.
        transmitterTime?.let {
            // The constant is written as a hex literal with toInt() because it is too large for an
            // Int literal. toShort then drops its high bits, so only its low 16 bits affect seed.
            val seed = (IntSourceF.value() xor 0xffffb7eb.toInt()).toShort().toInt()
            val step = (IntSourceF.value() xor 0x307d).inv().toShort().toInt()
            val keys = KeyTable.KEYS
            put(
                decodeString("", 15) { value, index ->
                    value - (keys[index % keys.size].toInt() xor (index * step + seed))
                },
                it
            )
        }
    }.takeIf { it.isNotEmpty() }

    /**
     * Maps each arrow to a string built like the trend values in buildLogData, but with its own
     * keys and transforms. Like that when, it lists every case.
     */
    private fun TrendArrow.describeTrendArrow() =
        when (this) {
            TrendArrow.DoubleDown -> {
                val seed = (ConstantKeyD.value() xor 0x7b5a).toShort().toInt()
                // Position i loses 3 × seed + i.
                decodeString("", 12) { value, index -> value - (seed + seed + seed + index) }
            }
            TrendArrow.DoubleUp -> {
                val seed = (ConstantKeyE.value() xor 0x563e).toShort().toInt()
                val offset = (ConstantKeyE.value() xor 0x4be0).toShort().toInt()
                decodeString("", 11) { value, index -> value - (seed + index) - offset }
            }
            TrendArrow.Flat -> StringDecoderB2.decode("", (SeedSource.value() xor 0x3b69).toShort())
            TrendArrow.FortyFiveDown -> {
                val seed = (IntSourceE.value() xor 0x66fd).toShort().toInt()
                decodeString("", 14) { value, index -> seed + index + value }
            }
            TrendArrow.FortyFiveUp -> {
                val seed = (IntSourceF.value() xor 0x31b8).inv().toShort().toInt()
                // As with the transmitter-time seed, the high bits of this constant vanish in
                // toShort.
                val step = (IntSourceF.value() xor 0xffffae6e.toInt()).toShort().toInt()
                decodeString("", 13) { value, index -> value - ((index * step) xor seed) }
            }
            TrendArrow.None -> ClassNameDecoder.decode("", (SeedSource.value() xor 0x48e4).toShort())
            TrendArrow.SingleDown -> {
                val seed = (ConstantKeyE.value() xor 0xf23).toShort().toInt()
                val offset = (ConstantKeyE.value() xor 0x2faf).toShort().toInt()
                decodeString("", 7) { value, index -> seed + index + value - offset }
            }
            TrendArrow.SingleUp -> KeyTable.decodeTable("", (ConstantKeyD.value() xor 0x7e45).toShort())
        }

    /**
     * Yields a result only when the state is Operational, the transmitter is Paired, its session
     * is InSession and that session's state is Nominal. Any other state yields null, and the alert
     * is logged without glucose data.
     */
    private fun CgmSystemState.findEgvPair(): Pair<EgvInfo, Long>? {
        return this.takeIf {
            it is CgmSystemState.Operational && it.operationalState.txState is TxState.Paired
                    && (it.operationalState.txState as TxState.Paired).txSessionState is TxSessionState.InSession
                    && ((it.operationalState.txState as TxState.Paired).txSessionState as TxSessionState.InSession)
                .inSessionState is TxInSessionState.Nominal
        }?.let {
            // Smart casts from the takeIf predicate do not carry into this lambda, so the casts
            // are written out again; they repeat the types the predicate has just checked.
            val inSession =
                (((it as CgmSystemState.Operational).operationalState.txState as TxState.Paired)
                    .txSessionState as TxSessionState.InSession)
            val sensorReading = inSession.inSessionState.sensorReading
            // toUInt().toLong() reads the low 32 bits as unsigned, so a raw -1 becomes 4294967295
            // rather than a negative time.
            sensorReading.egvInfo to sensorReading.egvTxTime.toUInt().toLong()
        }
    }

    /**
     * A uuid of only whitespace also counts as missing and makes every log method return without
     * logging.
     */
    private fun Alert.getAlertUuid(): String? = uuid.takeIf { it.isNotBlank() }

    companion object {

        @JvmField
        val TYPE_ALERT: String = run {
            val seed = (SeedSource.value() xor 0x1020).toShort().toInt()
            val offset = (SeedSource.value() xor 0x523e).toShort().toInt()
            decodeString("", 5) { value, index -> value - (seed + index) + offset }
        }

        @JvmField
        val SUB_TYPE_DETECTED: String = ConstructorNameDecoder.decode("", (IntSourceC.value() xor 0xc72).toShort())

        @JvmField
        val SUB_TYPE_CLEARED: String = run {
            val seed = (IntSourceE.value() xor 0x2410).toShort().toInt()
            val step = (IntSourceE.value() xor 0x719f).toShort().toInt()
            decodeString("", 7) { value, index -> value + ((index * step) xor seed) }
        }

        @JvmField
        val SUB_TYPE_ACKNOWLEDGED: String = FallbackAction.decodeDual(
            "",
            (IntSourceF.value() xor 0x5412).inv().toShort(),
            (IntSourceF.value() xor 0xffffbcb2.toInt()).toShort()
        )

        @JvmField
        val KEY_NAME: String = run {
            // Position i gains 3 × seed + i.
            val seed = (IntSourceC.value() xor 0x567d).toShort().toInt()
            decodeString("", 4) { value, index -> seed + seed + seed + index + value }
        }

        @JvmField
        val KEY_ID: String = TypeNameDecoder.decodeDual(
            "",
            (IntSourceC.value() xor 0x3e22).toShort(),
            (IntSourceC.value() xor 0x3bbd).toShort()
        )

        @JvmField
        val KEY_EGV: String = run {
            // inv() is applied to the xor result before truncation.
            val seed = (ConstantKeyC.value() xor 0x1eaa).inv().toShort().toInt()
            decodeString("", 3) { value, index -> value - (seed + index) }
        }

        @JvmField
        val KEY_PREDICTED_EGV: String = run {
            val seed = (IntSourceE.value() xor 0x4cd3).toShort().toInt()
            val step = (IntSourceE.value() xor 0x5810).toShort().toInt()
            val keys = KeyTable.KEYS
            // Position i subtracts KEYS[i % size] xor (i × step + seed).
            decodeString("", 12) { value, index ->
                value - (keys[index % keys.size].toInt() xor (index * step + seed))
            }
        }

        @JvmField
        val KEY_TREND_RATE: String = run {
            // Position i gains 2 × seed + i.
            val seed = (IntSourceF.value() xor 0x3e58).inv().toShort().toInt()
            decodeString("", 9) { value, index -> seed + seed + index + value }
        }

        @JvmField
        val KEY_TRANSMITTER_TIME: String = run {
            // Position i adds KEYS[i % size] xor (2 × seed + i).
            val seed = (ConstantSourceD.value() xor 0x5ae6).toShort().toInt()
            val keys = KeyTable.KEYS
            decodeString("", 15) { value, index ->
                (keys[index % keys.size].toInt() xor (seed + seed + index)) + value
            }
        }

        /**
         * Rebuilds a string from [encoded]: each decoded code point is passed with its index
         * through [transform] and encoded back. At most [length] code points are read.
         */
        private fun decodeString(encoded: String, length: Int, transform: (value: Int, index: Int) -> Int): String {
            // The array has exactly length slots, so the cursor must yield no more than length
            // elements. When it yields fewer, the unused slots are left out by the count passed to
            // String.
            val codePoints = IntArray(length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val decoder = CharDecoder.of(next)
                // transform receives the decoded value and the zero-based position. Its result is
                // encoded by the decoder chosen for that same element, so each element keeps its
                // own scheme.
                codePoints[index] = decoder.encode(transform(decoder.decode(next), index))
                index++
            }
            // index equals the number of elements read, so the result has that many code points.
            return String(codePoints, 0, index)
        }
    }
}
