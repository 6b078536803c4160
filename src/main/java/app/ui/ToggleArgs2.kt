package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and error messages are stored encoded and decoded when used.
data class ToggleArgs2(
    val flag: Boolean = true,
    val count: Int = DefaultValues.count,
    val active: Boolean = true
) : NavArgs {
    /**
     * Each reader falls back to the constructor defaults (true, DefaultValues.count, true) for any
     * key that is absent, so both readers give the same result for an empty source.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ToggleArgs2 {
            // The class loader is set before any key is read so that values in the bundle are
            // unmarshalled with this class's loader.
            bundle.classLoader = ToggleArgs2::class.java.classLoader
            val flagKey: String = run {
                val salt = (SpinSeed.value() xor 0x3eed).toShort()
                val offset = (SpinSeed.value() xor 0x24f6).toShort()
                // The array is sized by the string's char count, which is never smaller than its
                // number of code points, so each pass of the loop has a free slot.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val codec = CharCodec.of(code)
                    // Each code point's value is shifted by offset minus (salt + index); for
                    // example, with salt 4, offset 10 and index 2 the value rises by 4.
                    codes[index] = codec.toCode(codec.toValue(code) - (salt + index) + offset)
                    index++
                }
                // Only the first index slots are filled, so the string is built from exactly the
                // code points the cursor produced.
                String(codes, 0, index)
            }
            // A present key is read with getBoolean; an absent key yields true, matching the
            // constructor default.
            val flag: Boolean = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true
            val countKey: String = PairedKeyDecoder.decode(
                "",
                (DriftSeed.value() xor 0x673e).toShort(),
                (DriftSeed.value() xor 0x6f68).toShort()
            )
            // An absent count key falls back to the same default the constructor uses, so a bundle
            // missing this key behaves like ToggleArgs2().
            val count: Int = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.count
            val activeKey: String = run {
                val salt = (ShiftSeed.value() xor 0x23b0).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val codec = CharCodec.of(code)
                    // This shift subtracts twice the salt plus the position; with salt 3 at index
                    // 1 the value drops by 7.
                    codes[index] = codec.toCode(codec.toValue(code) - (salt + salt + index))
                    index++
                }
                String(codes, 0, index)
            }
            val active: Boolean = if (bundle.containsKey(activeKey)) bundle.getBoolean(activeKey) else true
            // Each field is read independently, so any subset of the three keys may be present.
            return ToggleArgs2(flag, count, active)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ToggleArgs2 {
            val flagKey: String = TwinKeyDecoder.decode(
                "",
                (ShiftSeed.value() xor 0x46c1).toShort(),
                (ShiftSeed.value() xor 0x44c4).toShort()
            )
            // An absent key gives the default, but a key that is present with a null value is
            // rejected with IllegalArgumentException.
            val flag: Boolean = if (savedStateHandle.contains(flagKey)) {
                savedStateHandle.get<Boolean>(flagKey) ?: throw IllegalArgumentException(
                    StringDecoder10.decode("", (DriftSeed.value() xor 0x3e43).toShort())
                )
            } else {
                true
            }
            val countKey: String = run {
                val salt = (DriftSeed.value() xor 0x36bc).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val codec = CharCodec.of(code)
                    // This shift adds three times the salt plus the position; with salt 2 at index
                    // 4 the value rises by 10.
                    codes[index] = codec.toCode(salt + salt + salt + index + codec.toValue(code))
                    index++
                }
                String(codes, 0, index)
            }
            // The same absent-versus-null rule applies here; only a stored non-null value replaces
            // DefaultValues.count.
            val count: Int = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey) ?: throw IllegalArgumentException(
                    MessageDecoder.decode("", (MixSeed.value() xor 0x89a9).toShort())
                )
            } else {
                DefaultValues.count
            }
            val activeKey: String = LabelDecoder.decode("", (SpinSeed.value() xor 0x7592).toShort())
            val active: Boolean = if (savedStateHandle.contains(activeKey)) {
                savedStateHandle.get<Boolean>(activeKey) ?: throw IllegalArgumentException(run {
                    val first = (ShiftSeed.value() xor 0x61c6).toShort()
                    val second = (ShiftSeed.value() xor 0x27e4).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.of(code)
                        // Both seeds and the position are subtracted; with first 5, second 2 and
                        // index 1 the value drops by 8.
                        codes[index] = codec.toCode(codec.toValue(code) - (first + index) - second)
                        index++
                    }
                    String(codes, 0, index)
                })
            } else {
                true
            }
            return ToggleArgs2(flag, count, active)
        }
    }

    /**
     * Every field is written unconditionally, and fromBundle reads them back only if it derives
     * the same key for each field as this method does.
     */
    fun toBundle(): Bundle {
        val result: Bundle = Bundle()
        result.putBoolean(TextDecoder.decode("", (FoldSeed.value() xor 0x66f3).toShort()), this.flag)
        result.putInt(
            DualKeyDecoder.decode(
                "",
                (TwistSeed.value() xor 0x440b).toShort(),
                (TwistSeed.value() xor 0x5382).toShort()
            ),
            this.count
        )
        result.putBoolean(KeyStringDecoder.decode("", (TwistSeed.value() xor 0x6a1b).toShort()), this.active)
        return result
    }

    /**
     * Unlike the readers, the writer always sets all three keys, so the handle it returns never
     * triggers the default branches of fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result: SavedStateHandle = SavedStateHandle()
        val flagKey: String = run {
            val salt = (FoldSeed.value() xor 0x6a32).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.of(code)
                // The table index wraps with modulo, so the table's values repeat for strings
                // longer than the table, and the table must not be empty.
                val key = KeyTable.values[index % KeyTable.values.size]
                // The salt plus the position is XORed with the table value before being subtracted
                // from the code point value.
                codes[index] = codec.toCode(codec.toValue(code) - ((salt + index) xor key.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        result.set(flagKey, this.flag)
        val countKey: String = run {
            val base = (FoldSeed.value() xor 0x459c).toShort()
            val step = (FoldSeed.value() xor 0x57ba).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.of(code)
                val key = KeyTable.values[index % KeyTable.values.size]
                // The mask grows linearly with position; with base 3, step 5 and index 2 it is 6 +
                // 10 = 16.
                val mask = base + base + index * step
                codes[index] = codec.toCode((key.toInt() xor mask) + codec.toValue(code))
                index++
            }
            String(codes, 0, index)
        }
        result.set(countKey, this.count)
        val activeKey: String = run {
            val base = (SpinSeed.value() xor 0x38b6).toShort()
            val step = (SpinSeed.value() xor 0x3d6b).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.of(code)
                // The position times the step is XORed with base and added; with step 2, base 1
                // and index 3 the addition is 6 xor 1 = 7.
                codes[index] = codec.toCode(((index * step) xor base.toInt()) + codec.toValue(code))
                index++
            }
            String(codes, 0, index)
        }
        result.set(activeKey, this.active)
        // The handle is returned already populated, so callers can pass it straight to
        // fromSavedStateHandle.
        return result
    }
}
