/*
 * Builds navigation directions to the destination with id NavActionIds.ALERT_TYPE, carrying an
 * enabled flag and an alert profile type. Reading arguments creates a new Bundle each time. The
 * flag goes in under a key from PairDecoder, and the alert type goes in as Parcelable or
 * Serializable under a key from decodeDoubled. equals and hashCode compare both fields. toString
 * joins decoded labels with the field values. Each private decoder walks its input one code point
 * at a time, maps the code point to a value through GlyphCodec, shifts it by the seeds and
 * position, and maps it back.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertTypeDirections(
    val enabled: Boolean = false,
    val alertType: AlertProfileType = AlertProfileType.SECONDARY
) : NavDirections {
    /**
     * @return action id of the destination
     */
    override val actionId: Int

        get() = NavActionIds.ALERT_TYPE

    /**
     * @return arguments of the destination
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(
                PairDecoder.decode("", (KeySeed.get() xor 0x42d2).toShort(), (KeySeed.get() xor 0x4e60).toShort()),
                this.enabled
            )
            // Parcelable is checked first, against the declared class rather than the value; if
            // AlertProfileType implements neither interface, no alert type entry is written.
            val parcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            // The key is computed once so both storage branches put the value under the same name.
            val alertTypeKey = decodeDoubled("", (MaskSeed.get() xor 0x4ff1).toShort())
            if (parcelable) {
                result.putParcelable(alertTypeKey, this.alertType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(alertTypeKey, this.alertType)
            }
            return result
        }

    /**
     * See: [Object.equals]
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is AlertTypeDirections)) return false
        val oth = other
        if (this.enabled != oth.enabled) return false
        if (this.alertType != oth.alertType) return false
        return true
    }

    /**
     * See: [Object.hashCode]
     */
    override fun hashCode(): Int {
        // The multiplier-31 combination covers the same two fields that equals compares, so equal
        // directions give equal hashes.
        var result = this.enabled.hashCode()
        result = 31 * result + this.alertType.hashCode()
        return result
    }

    /**
     * The labels are decoded again on every call, since nothing is cached.
     */
    override fun toString(): String =
        StringBuilder()
            .append(decodeKeyed("", (OffsetSeed.get() xor -4884).toShort()))
            .append(this.enabled)
            .append(decodeMixed("", (MaskSeed.get() xor 0x1d96).toShort(), (MaskSeed.get() xor 0x5525).toShort()))
            .append(this.alertType)
            .append(ShiftDecoder.decode("", (KeySeed.get() xor 0x2307).toShort(), (KeySeed.get() xor 0x5c39).toShort()))
            .toString()

    // Each code point is shifted by twice the seed plus its index.
    private fun decodeDoubled(encoded: String, seed: Short): String {
        // Only the first index entries are used when the String is built, so any unused slots in
        // the array are dropped.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // For example, seed 3 at index 2 with value 10 gives fromValue(3+3+2+10) =
            // fromValue(18).
            codePoints[index] = codec.fromValue(seed + seed + index + value)
            index++
        }
        return String(codePoints, 0, index)
    }

    // Each code point is reduced by the key table entry xor-ed with seed plus index.
    private fun decodeKeyed(encoded: String, seed: Short): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The modulo cycles through the key table, so inputs longer than the table reuse its
            // entries from the start.
            val key = KeyTable.values[index % KeyTable.values.size].toInt()
            // For example, value 20, key 5, seed 1 and index 2 give 5 xor 3 = 6, so the result is
            // fromValue(14).
            codePoints[index] = codec.fromValue(value - (key xor (seed + index)))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Each code point is raised by the key table entry xor-ed with twice the first seed plus index times the second.
    private fun decodeMixed(encoded: String, first: Short, second: Short): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.values[index % KeyTable.values.size].toInt()
            // For example, key 5, first 1, second 2 and index 1 give 5 xor 4 = 1, which is then
            // added to the value.
            codePoints[index] = codec.fromValue((key xor (first + first + index * second)) + value)
            index++
        }
        return String(codePoints, 0, index)
    }
}
