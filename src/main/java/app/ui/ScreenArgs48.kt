package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@ClassMarker
data class ScreenArgs48(
    val index: Int = DefaultValues.defaultIndex
) : NavArgs {
    /**
     * @return Bundle created from this args object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()

        val mask = (ArgKeyMask.value() xor 0xffff9d89.toInt()).toShort()
        val key_ = decodeCodePoints("") { code, i -> code - (3 * mask + i) }
        result.putInt(key_, this.index)

        return result
    }

    /**
     * @return SavedStateHandle created from this args object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val key_ = DualKeyDecoder.decode("",
            (ArgKeyMask.value() xor 0xffff9f1c.toInt()).toShort(),
            (ArgKeyMask.value() xor 0xffffbb21.toInt()).toShort())
        result[key_] = this.index

        return result
    }

    override fun toString(): String {
        val mask = (LabelMask.value() xor 0x6777).toShort()
        val prefix = decodeCodePoints("") { code, i -> (i xor mask.toInt()) + code }
        return StringBuilder().append(prefix).append(index)
            .append(TextDecoder.decode("", (SuffixMask.value() xor 0x7dd4).toShort())).toString()
    }

    companion object {
        /**
         * Constructs a new [ScreenArgs48] from [bundle].
         * @param bundle A bundle to construct [ScreenArgs48] from
         * @return A new [ScreenArgs48] built from [bundle]
         */
        @JvmStatic fun fromBundle(bundle: Bundle): ScreenArgs48 {
            bundle.setClassLoader(ScreenArgs48::class.java.classLoader)

            val key_ = ShiftDecoder.decode("",
                (BundleKeyMask.value() xor 0x92f).toShort(),
                (BundleKeyMask.value() xor 0x1e48).toShort())
            val value_ = if (bundle.containsKey(key_))
                bundle.getInt(key_)
            else DefaultValues.defaultIndex
            return ScreenArgs48(value_)
        }

        /**
         * Constructs a new [ScreenArgs48] from [handle].
         * @param handle A saved state handle to construct [ScreenArgs48] from
         * @return A new [ScreenArgs48] built from [handle]
         *
         * @throws IllegalArgumentException if [handle] holds a null value for the argument
         */
        @JvmStatic fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs48 {
            val keyMask = (RouteMask.value() xor 0x7508).toShort()
            val codeMask = (RouteMask.value() xor 0x4268).toShort()
            val key_ = decodeCodePoints("") { code, i -> keyMask + i + code - codeMask }
            val value_ = if (handle.contains(key_)) {
                handle.get<Int>(key_) ?: run {
                    val errorMask = (ParamMask.value() xor 0x3fc4).toShort()
                    throw IllegalArgumentException(
                        decodeCodePoints("") { code, i -> code - (2 * errorMask + i) }
                    )
                }
            } else DefaultValues.defaultIndex
            return ScreenArgs48(value_)
        }
    }
}

/**
 * Decodes [encoded] one code point at a time, mapping each code with [shift]
 * (given the code and its position).
 */
private inline fun decodeCodePoints(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.forChar(c)
        codePoints[index] = codec.fromCode(shift(codec.toCode(c), index))
        index++
    }
    return String(codePoints, 0, index)
}
