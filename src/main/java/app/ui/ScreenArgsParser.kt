package app.ui

import android.os.Bundle

/**
 * Builds [ScreenStringArgs] from a bundle.
 */
@ClassMarker
class ScreenArgsParser {

    /**
     * @throws IllegalArgumentException if the bundle holds a null value for the argument
     */
    fun fromBundle(bundle: Bundle): ScreenStringArgs {
        bundle.setClassLoader(ScreenStringArgs::class.java.classLoader)

        val key = TextDecoder.decode("", (StringArgMask.value() xor 0x9fe).toShort())
        val value: String = if (bundle.containsKey(key)) {
            bundle.getString(key) ?: run {
                val mask = (StringArgMask.value() xor 0xb8c).toShort()
                throw IllegalArgumentException(decodeCodePoints("") { code, i -> mask + i + code })
            }
        } else {
            ValueDecoder.decode("", (ArgKeyMask.value() xor 0xffffe5f2.toInt()).toShort())
        }
        return ScreenStringArgs(value)
    }
}
