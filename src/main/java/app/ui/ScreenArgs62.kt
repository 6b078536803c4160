/*
 * Holds three navigation arguments for one screen and converts them to and from a Bundle and a
 * SavedStateHandle. Every key and label is computed at call time, either by a shared decoder call
 * or by an inline loop. Each loop maps every code point of an encoded literal through CharMapper,
 * offsets it by a seed-derived salt and its index, and builds a String. The writers and the
 * matching readers must derive identical keys, or a stored value is not found and the default is
 * used instead.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and texts are stored encoded and decoded at runtime.
data class ScreenArgs62(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val flag: Boolean = true,
) : NavArgs {
    /**
     * Stores each field under its own computed key. Each key here must equal the one fromBundle
     * derives for the same field.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val enabledKey = run {
            // The seed xor constant is cut to 16 bits and sign-extended, so a result of 0x18000
            // becomes -32768. Both values are recomputed on every call.
            val salt = (SeedProvider2.seed() xor 0x3593).toShort().toInt()
            val shift = (SeedProvider2.seed() xor 0x488d).toShort().toInt()
            // The buffer is sized by the literal's char count. Only the first length slots are
            // filled and passed to String, so code points that take two chars leave unused slots
            // at the end.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // The mapped value is lowered by salt plus index plus shift. With salt 5 and shift
                // 2, the code point at index 2 drops by 9 before re-encoding.
                codes[length] = mapper.encode(mapper.decode(codePoint) - (salt + length) - shift)
                length++
            }
            String(codes, 0, length)
        }
        result.putBoolean(enabledKey, this.enabled)
        result.putInt(NoticeComposables.decodeKey("", (SeedProvider3.seed() xor 0x7387).toShort()), this.count)
        result.putBoolean(
            CodePointIterator.decodeKey(
                "",
                (SeedProvider5.seed() xor 0x22cf).toShort(),
                (SeedProvider5.seed() xor 0x2cf7).toShort(),
            ),
            this.flag,
        )
        return result
    }

    /**
     * Writes the same three fields as toBundle, but into a SavedStateHandle. These keys must match
     * the ones fromSavedStateHandle computes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val enabledKey = run {
            val salt = (SeedProvider4.seed() xor 0x5e36).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // The table is cycled by position: with four entries, index 5 reads entry 1.
                val tableValue = SaltTable.values[length % SaltTable.values.size].toInt()
                // Here the offset is added rather than subtracted. It is the table entry xor
                // (twice the salt plus index).
                codes[length] = mapper.encode((tableValue xor (salt + salt + length)) + mapper.decode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        result[enabledKey] = this.enabled
        result[StringDecoder13.decodeKey("", (SeedProvider3.seed() xor 0x62b7).toShort())] = this.count
        result[
            StringDecoder15.decodeKey(
                "",
                (SeedProvider2.seed() xor 0x5f76).toShort(),
                (SeedProvider2.seed() xor 0x4191).toShort(),
            )
        ] = this.flag
        return result
    }

    /**
     * Appends a label and value for enabled, then count, then flag, in that order, and ends with a
     * computed suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            StringDecoder14.decode(
                "",
                (SeedProvider6.seed() xor 0x5f69).toShort(),
                (SeedProvider6.seed() xor 0x5e53).toShort(),
            )
        ).append(enabled)
        builder.append(StringDecoder16.decode("", (SeedProvider3.seed() xor 0x4240).toShort())).append(count)
        builder.append(
            StringDecoder12.decodeKey(
                "",
                (SeedProvider2.seed() xor 0x3518).toShort(),
                (SeedProvider2.seed() xor 0x39bd).toShort(),
            )
        ).append(flag)
        val suffix = run {
            val salt = (SeedProvider3.seed() xor 0x242a).toShort().toInt()
            val shift = (SeedProvider3.seed() xor 0x1f83).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // The shift is added here, whereas the toBundle key subtracts it. A single sign
                // change yields a different string.
                codes[length] = mapper.encode(mapper.decode(codePoint) - (salt + length) + shift)
                length++
            }
            String(codes, 0, length)
        }
        return builder.append(suffix).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs62 {
            // Sets the loader before any read, so unparcelling the bundle's contents uses this
            // class's loader.
            bundle.classLoader = ScreenArgs62::class.java.classLoader
            val enabledKey = StringDecoder12.decodeKey(
                "",
                (SeedProvider4.seed() xor 0x266e).toShort(),
                (SeedProvider4.seed() xor 0x6563).toShort(),
            )
            // An absent key falls back to true, the same default as the constructor. Any present
            // key returns its stored boolean.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            val countKey = run {
                val salt = (SeedProvider5.seed() xor 0x26f5).toShort().toInt()
                val shift = (SeedProvider5.seed() xor 0x1340).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    // With salt 3 and shift 10, index 4 gets a net offset of +3 (minus 7, plus
                    // 10).
                    codes[length] = mapper.encode(mapper.decode(codePoint) - (salt + length) + shift)
                    length++
                }
                String(codes, 0, length)
            }
            // A missing count takes DefaultValues.defaultCount, so fromBundle on an empty Bundle
            // equals ScreenArgs62().
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.defaultCount
            }
            val flagKey = run {
                val salt = (SeedProvider6.seed() xor 0x544c).toShort().toInt()
                val shift = (SeedProvider6.seed() xor 0x374f).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    // The salt and index are added and the shift is subtracted, which is the
                    // reverse of the countKey pattern.
                    codes[length] = mapper.encode(salt + length + mapper.decode(codePoint) - shift)
                    length++
                }
                String(codes, 0, length)
            }
            val result = ScreenArgs62(
                enabled = enabled,
                count = count,
                flag = if (bundle.containsKey(flagKey)) {
                    bundle.getBoolean(flagKey)
                } else {
                    true
                },
            )
            return result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs62 {
            val enabledKey = run {
                val salt = (SeedProvider6.seed() xor 0x54ec).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    // The offset is three times the salt plus the index. With salt 4, the code
                    // point at index 1 drops by 13.
                    codes[length] = mapper.encode(mapper.decode(codePoint) - (salt + salt + salt + length))
                    length++
                }
                String(codes, 0, length)
            }
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    val salt = (SeedProvider7.seed() xor -16129).toShort().toInt()
                    val step = (SeedProvider7.seed() xor -25941).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        // At index 0 the offset is the salt itself, since 0 times step xor salt
                        // equals salt.
                        codes[length] = mapper.encode(mapper.decode(codePoint) - ((length * step) xor salt))
                        length++
                    }
                    // The exception is thrown after the message is built, so this branch never
                    // yields a value and enabled is never null.
                    throw IllegalArgumentException(String(codes, 0, length))
                }
            } else {
                true
            }
            val countKey = run {
                val salt = (SeedProvider.seed() xor 0x661).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    // The salt xor the index is added. With salt 6, index 3 is raised by 5.
                    codes[length] = mapper.encode((salt xor length) + mapper.decode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            val count = if (savedStateHandle.contains(countKey)) {
                // The stored value must be an Int. If it is null, the exception below is thrown
                // instead of using the default.
                savedStateHandle.get<Int>(countKey)
                    ?: throw IllegalArgumentException(
                        StringDecoder17.decode("", (SeedProvider6.seed() xor 0x5dc4).toShort())
                    )
            } else {
                DefaultValues.defaultCount
            }
            val flagKey = StringDecoder10.decodeKey("", (SeedProvider.seed() xor 0x27f7).toShort())
            val result = ScreenArgs62(
                enabled = enabled,
                count = count,
                flag = if (savedStateHandle.contains(flagKey)) {
                    // A stored null flag is an error here, not a reason to fall back to true.
                    savedStateHandle.get<Boolean>(flagKey) ?: run {
                        val salt = (SeedProvider5.seed() xor 0x2536).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharMapper.of(codePoint)
                            // The same salt xor index offset as the countKey loop, but subtracted.
                            // With salt 6, index 3 drops by 5.
                            codes[length] = mapper.encode(mapper.decode(codePoint) - (salt xor length))
                            length++
                        }
                        throw IllegalArgumentException(String(codes, 0, length))
                    }
                } else {
                    true
                },
            )
            return result
        }
    }
}
