/*
 * Derives values for the Share server from a SensorReading: a numeric EGV, a record string chosen
 * by algorithm state, and an optional glucose status name. The numeric value reads
 * egvInfo.showEgv, replaces High and Low with fixed sentinels, and falls back to the raw EGV when
 * no display choice exists. Each record string is decoded from a constant using a 16-bit key built
 * from a value source XORed with a branch-specific number. The status name is set only in session.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NonceSource
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PairDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringCodec
import com.fendaria.sdkutils.reflect.TextDecoder

/**
 * Gets an integer categorical value representing the value of the reading (ex: for "Low" returns
 * [LOW_READING_RETURN_VALUE], for "High" returns [HIGH_READING_RETURN_VALUE]).
 * * [LOW_READING_RETURN_VALUE] for EGVs of "Low"
 * * [HIGH_READING_RETURN_VALUE] for EGVs of "High"
 * * else it returns the integer value of the EGV in mg/dL
 */
fun SensorReading.reportableRawEgvValue(): Int =
    when (val showEgv = egvInfo.showEgv) {
        is ShowEgv.Value -> showEgv.mgdl.valueInMgdl.toInt()
        // A Value of exactly 401 mg/dL yields the same number, so callers cannot tell it apart
        // from High by the number alone.
        ShowEgv.High -> HIGH_READING_RETURN_VALUE
        ShowEgv.Low -> LOW_READING_RETURN_VALUE
        // With no display decision, the raw EGV is reported instead.
        null -> egvInfo.rawEgvValue.valueInMgdl.toInt()
    }

/**
 * Gets the encoded string constant that matches the reading's algorithm state.
 */
fun SensorReading.shareGlucoseRecordString(): String =
    when (val state = algorithmState) {
        is TxAlgorithmState.InSession -> when (state.inSession) {
            TxAlgorithmState.InSessionEnum.Warmup -> {
                // The source is read again on every call, so the key is rebuilt each time.
                val seed = SaltSource.value()
                TextDecoder.decode("", (seed xor 0x127d).toShort())
            }
            TxAlgorithmState.InSessionEnum.Nominal -> {
                val seed = SaltSource.value()
                StringCodec.decode("", (seed xor 0x6032).toShort())
            }
            TxAlgorithmState.InSessionEnum.Invalid -> {
                // SeedSource is read twice, once for the base and once for the per-character step.
                val base = (SeedSource.value() xor 0x309e).toShort()
                val step = (SeedSource.value() xor 0x3d4d).toShort()
                // Capacity of 20 caps the decoded length; a longer input would throw on the array
                // write.
                val codes = IntArray(20)
                val cursor = CharCursor("")
                var index = 0
                // Decodes the encoded constant character by character.
                while (cursor.hasNext()) {
                    val raw = cursor.next()
                    val charset = CharacterSet.forChar(raw)
                    val keys = KeyTable.keys
                    // Key mixes a cycling KeyTable entry with 2*base + index*step; e.g. base 5,
                    // step 3, index 2 gives 16, XORed with keys[2 % size].
                    val key = keys[index % keys.size].toInt() xor (base + base + index * step)
                    // Shifts the character's code within its own character set by the key.
                    codes[index] = charset.charOf(charset.codeOf(raw) + key)
                    index++
                }
                // Only the first index entries are filled, so the string stops there.
                String(codes, 0, index)
            }
        }
        TxAlgorithmState.OutOfSession.SensorExpired -> {
            val seed = NonceSource.value()
            // Both keys come from separate NonceSource reads XORed with different constants.
            PairDecoder.decode("", (seed xor 0x77c5).toShort(), (NonceSource.value() xor 0x2568).toShort())
        }
        TxAlgorithmState.OutOfSession.TransmitterExpired -> {
            val base = (MaskSource.value() xor 0x126b).toShort()
            val codes = IntArray(18)
            val cursor = CharCursor("")
            var index = 0
            // Decodes the encoded constant character by character.
            while (cursor.hasNext()) {
                val raw = cursor.next()
                val charset = CharacterSet.forChar(raw)
                // Shift is 3*base plus the position; e.g. base 2 at index 1 adds 7 to the code.
                codes[index] = charset.charOf(base + base + base + index + charset.codeOf(raw))
                index++
            }
            String(codes, 0, index)
        }
        // All three failure states share one decoded string.
        TxAlgorithmState.OutOfSession.SensorFailed,
        TxAlgorithmState.OutOfSession.TransmitterFailed,
        TxAlgorithmState.OutOfSession.FailedDueToRestart -> {
            val seed = OffsetSource.value()
            KeyTable.decode("", (seed xor 0x7820).toShort())
        }
        is TxAlgorithmState.OutOfSession.Stopped -> {
            val first = RandomSource.value()
            val second = RandomSource.value()
            // Each key is XORed, bitwise-inverted, then cut to its low 16 bits.
            StringCodec.decodePair(
                "",
                (first xor 0x3f74).inv().toShort(),
                (second xor 0x15b6).inv().toShort()
            )
        }
    }

/**
 * The name of the [GlucoseReadingStatus] that matches this reading.
 * This, if this reading has no such status, will be null
 */
val SensorReading.glucoseReadingStatus: String?
    get() = if (algorithmState is TxAlgorithmState.InSession) {
        // The is-check above guarantees this cast succeeds.
        when ((algorithmState as TxAlgorithmState.InSession).inSession) {
            // Warmup and Invalid map to a status whatever the EGV shows.
            TxAlgorithmState.InSessionEnum.Warmup -> GlucoseReadingStatus.SensorWarmUp
            TxAlgorithmState.InSessionEnum.Invalid -> GlucoseReadingStatus.SensorNoise
            else -> when (egvInfo.showEgv) {
                is ShowEgv.Low -> GlucoseReadingStatus.Low
                is ShowEgv.High -> GlucoseReadingStatus.High
                else -> null
            }
        }
    } else {
        // Out of session there is no status, so the name is null too.
        null
    }?.name

// region Constants
private const val HIGH_READING_RETURN_VALUE = 401
/**
 * Reported for Low; 401 is reported for High.
 */
private const val LOW_READING_RETURN_VALUE = 39
// endregion
