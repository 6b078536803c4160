/*
 * Represents one navigation action with three arguments: a flag, an int and a nullable string. It
 * builds the Bundle that navigation reads for them. Every argument key and every toString label
 * comes from a loop that walks a literal's code points and shifts each code by an offset. That
 * offset is derived from a runtime key source, XORed with a constant and cut to 16 bits. The data
 * class supplies equals and hashCode over the three properties, while toString is overridden to
 * interleave derived labels with the property values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Because every property has a default, the action can be created with no arguments, and value
 * then falls back to the constant in ResourceIds97.
 */
data class SensorRemovalDirections(
    val flag: Boolean = true,
    val value: Int = ResourceIds97.defaultValue,
    val it: String? = null
) : NavDirections {

    /**
     * This is the same for every instance, so argument values never change which action is
     * followed.
     */
    override val actionId: Int = ResourceIds35.actionId

    // Bundle keys are decoded at runtime from obfuscated literals.
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments, so all three keys are derived
            // again each time.
            val result = Bundle()
            result.putBoolean(
                run {
                    val a = MersenneTwister.seed()
                    // toShort().toInt() keeps only the low 16 bits and sign-extends them, so
                    // 0x12345 becomes 0x2345 and 0xFFFF becomes -1.
                    val b = (a xor 2221).toShort().toInt()
                    val c = MersenneTwister.seed()
                    val d = (c xor 23250).toShort().toInt()

                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasMore()) {
                        val e = reader.nextCodePoint()
                        val codec = FieldCodec.of(e)
                        // Both keys and the position are subtracted from each code, so the same
                        // input character at different positions yields different output codes.
                        codes[idx] = codec.fromCode(codec.toCode(e) - (b + idx) - d)
                        idx++
                    }
                    // Only the first idx slots of codes are kept in the resulting string.
                    String(codes, 0, idx)
                },
                flag
            )

            result.putInt(
                run {
                    val key = HashConstants.salt()
                    // Unlike the boolean key, this key uses a single value, added twice together
                    // with the position to each code.
                    val a = (key xor 11518).toShort().toInt()

                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCodePoint()
                        val codec = FieldCodec.of(code)
                        val decoded = codec.toCode(code)
                        codes[idx] = codec.fromCode(a + a + idx + decoded)
                        idx++
                    }
                    String(codes, 0, idx)
                },
                value
            )

            result.putString(
                run {
                    val first = (HashConstants.salt() xor 0x42c0).toShort().toInt()
                    val second = (HashConstants.salt() xor 0x2870).toShort().toInt()

                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var idx = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCodePoint()
                        val codec = FieldCodec.of(code)
                        val decoded = codec.toCode(code)
                        // Here both offsets and the index are added to the code rather than
                        // subtracted.
                        codes[idx] = codec.fromCode(first + idx + decoded + second)
                        idx++
                    }
                    String(codes, 0, idx)
                },
                it
            )

            // When it is null, putString still stores the key, with a null value.
            return result
        }

    override fun toString(): String {
        val c = this
        val prefixKey = HashConstants.salt()
        // The result joins, in order, a leading label, flag, a label, value, a label, it and a
        // trailing label, and a null it appears as the text null.
        return StringDecoder2.decodeString("", (prefixKey xor 31671).toShort()) + c.flag + run {
            val base = (KeyTable.tableKey() xor 3607).toShort().toInt()

            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var idx = 0
            while (reader.hasMore()) {
                val code = reader.nextCodePoint()
                val codec = FieldCodec.of(code)
                val decoded = codec.toCode(code)
                // This label also XORs the index-shifted base with a repeating table chosen by
                // index modulo its size. With a three-entry table, the fourth code (idx 3) reuses
                // entry 0.
                val key = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
                codes[idx] = codec.fromCode(decoded - ((base + idx) xor key))
                idx++
            }
            String(codes, 0, idx)
        } + c.value + run {
            val step = (HashConstants.salt() xor 0x5ba0).toShort().toInt()
            val factor = (HashConstants.salt() xor 3195).toShort().toInt()

            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var idx = 0
            while (reader.hasMore()) {
                val code = reader.nextCodePoint()
                val codec = FieldCodec.of(code)
                val decoded = codec.toCode(code)
                val key = ParcelUtils.KEYS[idx % ParcelUtils.KEYS.size].toInt()
                // step is doubled and the index is scaled by factor before the table XOR, and the
                // result is then added to the code.
                codes[idx] = codec.fromCode(((step + step + idx * factor) xor key) + decoded)
                idx++
            }
            String(codes, 0, idx)
        } + c.it + run {
            val offset = (ShiftKeys.shiftKey() xor 6756).toShort().toInt()
            val factor = (ShiftKeys.shiftKey() xor 22106).toShort().toInt()

            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var idx = 0
            while (reader.hasMore()) {
                val code = reader.nextCodePoint()
                val codec = FieldCodec.of(code)
                val decoded = codec.toCode(code)
                // The last label uses no table and mixes only the scaled index with offset.
                codes[idx] = codec.fromCode(((idx * factor) xor offset) + decoded)
                idx++
            }
            String(codes, 0, idx)
        }
    }
}
