/*
 * Implements IBtoStateChecker by keeping four values as strings in a key-value store reached
 * through KeyValueDAOWrapper. Each accessor derives its storage key at call time, either through a
 * decodeString-style helper or through an inline loop that shifts each code point of a source
 * string by a position-dependent offset built from a runtime mask. Getters read with getValue and
 * convert the text, and setters write with insert. A getter sees a setter's value only when both
 * derive the same key.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.IBtoStateChecker
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

@MarkerAnnotation
class KeyValueBtoStateChecker(
    @JvmField val keyValueDao: KeyValueDAOWrapper
) : IBtoStateChecker {

    override fun statusFlow(): Flow<String?> {
        // The key is derived on every call, and the Flow returned is the DAO's own, passed through
        // unwrapped.
        return keyValueDao.getFlowValue(PhotoPickerScreen.decodeString("", RandomSource.nextInt3().xor(20337).toShort()))
    }

    override suspend fun getDisconnectTimeStamp(): String? {
        val mask = KeySeed.current().xor(11629).toShort()
        // Storage keys are decoded code point by code point
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[index] = codec.fromValue(
                codec.toValue(codePoint) - (KeyTable.values[index % KeyTable.values.size].toInt() xor (mask + index))
            )
            index++
        }
        // A missing value becomes an empty string, so despite the nullable type this getter never
        // returns null.
        return keyValueDao.getValue(String(codes, 0, index)) ?: ""
    }

    override suspend fun setDisconnectTimestamp(timestamp: ZonedDateTime) {
        val value = timestamp.toString()
        val mask = PcgRandom.getSeedInt().xor(16456).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The offset is twice the mask plus the index; with a mask of 3 the first code point
            // drops by 6 and the second by 7.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + index))
            index++
        }
        // The stored value is ZonedDateTime.toString(), ISO-8601 text carrying the offset and,
        // where it differs, the zone ID.
        keyValueDao.insert(KeyValue(String(codes, 0, index), value))
    }

    /**
     * String.toBoolean yields true only for "true" in any case; any other stored text, or a
     * missing key, gives false.
     */
    override suspend fun getIsInTerminationTruncation(): Boolean =
        keyValueDao.getValue(
            TypographyComposables.decodeString("", SequentialRandom.nextSecureInt().xor(2825).toShort(),
                SequentialRandom.nextSecureInt().xor(0x63C6).toShort())
        )?.toBoolean() ?: false

    override suspend fun setIsInTerminationTruncation(isInTerminationTruncation: Boolean) {
        val mask = SequentialRandom.nextSecureInt().xor(0x705B).toShort()
        val mask2 = SequentialRandom.nextSecureInt().xor(0x2B38).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The offset is (index * mask2) xor mask; with mask2 = 2, mask = 1 and index 3 this is
            // 6 xor 1 = 7.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((index * mask2) xor mask.toInt()))
            index++
        }
        keyValueDao.insert(KeyValue(String(codes, 0, index), isInTerminationTruncation.toString()))
    }

    override suspend fun getInitialDoseTime(): String? {
        val mask = PcgRandom.getSeedInt().xor(0x49E1).toShort()
        val mask2 = PcgRandom.getSeedInt().xor(16850).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the other loops, this one adds the offset to each code point instead of
            // subtracting it.
            codes[index] = codec.fromValue(((index * mask2) xor mask.toInt()) + codec.toValue(codePoint))
            index++
        }
        return keyValueDao.getValue(String(codes, 0, index))
            ?: ComposeHelpers.decryptString("", HashConstants.getHash().xor(3330).toShort())
    }

    override suspend fun setInitialDoseTime(initialDoseTime: String) {
        val mask = RandomSource.nextInt3().xor(24881).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The offset is three times the mask plus the index, so each later code point shifts
            // by one more than the one before it.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + mask + index))
            index++
        }
        keyValueDao.insert(
            KeyValue(
                String(codes, 0, index),
                initialDoseTime
            )
        )
    }
}
