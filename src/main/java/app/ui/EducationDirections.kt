/*
 * Builds navigation directions to the education destination, putting title, subtitle and step
 * index into the arguments Bundle under three keys. Each key comes from a companion getter that
 * shifts every code point of a source string by an amount tied to its position.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * stepIndex defaults to DefaultValues.stepIndex, so callers may pass only title and subtitle.
 */
data class EducationDirections(
    val title: String,
    val subtitle: String,
    val stepIndex: Int = DefaultValues.stepIndex
) : NavDirections {
    
    override val actionId: Int = ActionIds.educationAction
    
    /**
     * A fresh Bundle is built on every read, so edits a caller makes to one never reach later
     * reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString(KEY_TITLE, title)
            putString(KEY_SUBTITLE, subtitle)
            putInt(KEY_STEP_INDEX, stepIndex)
        }
    
    companion object {
        // Argument keys are stored encoded and decoded on every access
        private val KEY_TITLE: String
            get() {
                val mask = (DecodeSeed.value() xor 0x60ce).inv().toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // The table is reused cyclically by position; an empty table would make the
                    // modulo throw ArithmeticException.
                    val key = DecodeKeyTable.keys[index % DecodeKeyTable.keys.size].toInt()
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key xor (mask + index)))
                    index++
                }
                // The loop fills one slot per code point, which can be fewer than the char count
                // that sized the array, so only the first index slots are used.
                return String(codes, 0, index)
            }

        private val KEY_SUBTITLE: String
            get() {
                val salt = (DecodeSalt.value() xor 0x2413).toShort()
                val step = (DecodeSalt.value() xor 0x59c).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val key = DecodeKeyTable.keys[index % DecodeKeyTable.keys.size].toInt()
                    codes[index] = codec.fromValue((key xor (salt + salt + index * step)) + codec.toValue(codePoint))
                    index++
                }
                return String(codes, 0, index)
            }

        private val KEY_STEP_INDEX: String
            get() {
                val offset = (DecodeSeed.value() xor 0xffffaabf.toInt()).toShort()
                val step = (DecodeSeed.value() xor 0xffffc3cf.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Unlike the other two keys, this shift uses no key table, only the position,
                    // step and offset.
                    codes[index] = codec.fromValue(((index * step) xor offset.toInt()) + codec.toValue(codePoint))
                    index++
                }
                return String(codes, 0, index)
            }
    }
}
