/*
 * Carries a single navigation argument, enabled, which defaults to true, and converts it to and
 * from a Bundle or a SavedStateHandle. Every public member, including equals, hashCode and
 * toString, passes a numeric key to dispatchInstance, or to dispatchStatic in the companion. Each
 * dispatcher picks a branch from the key's remainder against a divisor computed at runtime from
 * RandomSource. The argument is stored and read under key strings that are decoded at runtime, and
 * a missing key on read yields enabled = true.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of true is the same value both restore paths use when the stored key is absent.
 */
data class ShareOnboardingInternetArgs(val enabled: Boolean = true) : NavArgs {
    fun toBundle() = dispatchInstance(367383) as Bundle
    fun dispatchEntry(key: Int, vararg args: Any?): Any? = dispatchInstance(key, *args)
    fun toSavedStateHandle() = dispatchInstance(465352) as SavedStateHandle
    fun isEnabled() = dispatchInstance(318397) as Boolean

    override fun equals(other: Any?): Boolean = dispatchInstance(14176, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(1095495) as Int

    override fun toString(): String = dispatchInstance(560654) as String

    // Each member is selected by the remainder of its key modulo a runtime-derived divisor.
    private fun dispatchInstance(key: Int, vararg args: Any?): Any? {
        // A key whose remainder matches no branch reaches else and returns null, and the divisor
        // is computed again on every call.
        return when (key % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            // Branches 1 and 2 both return the field, so more than one accessor key reads enabled.
            1 -> enabled
            2 -> enabled
            3 -> {
                // Writes enabled under a key that RestartHelper.decode builds from two values
                // derived from SeedHolder.seedKey.
                val bundle = android.os.Bundle()
                bundle.putBoolean(
                    RestartHelper.decode(
                        "",
                        (SeedHolder.seedKey() xor -18743).toShort(),
                        (SeedHolder.seedKey() xor -28326).toShort()
                    ), enabled
                )
                bundle
            }
            4 -> {
                val savedStateHandle = androidx.lifecycle.SavedStateHandle()
                val value: Boolean = enabled
                val base = (SeededRandom2.nextSecureInt() xor 0x24fe).toShort()
                val step = (SeededRandom2.nextSecureInt() xor 3886).toShort()
                // The array is sized by the source's char count, which is an upper bound on its
                // code points, so length counts only the slots actually filled.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.forChar(c)
                    // Each code point is shifted by (index * step) xor base: index 0 adds base,
                    // and index 1 adds step xor base.
                    codes[length] = codec.fromCode(codec.toCode(c) + ((length * step) xor base.toInt()))
                    length++
                }
                // String(codes, 0, length) turns only the filled code points into the key under
                // which enabled is stored.
                savedStateHandle.set(String(codes, 0, length), value)
                savedStateHandle
            }
            1930 -> {
                when {
                    // Identity is checked first, then the type, then the single field, so two
                    // instances with the same enabled value are equal.
                    this === args[0] -> true
                    args[0] !is ShareOnboardingInternetArgs -> false
                    enabled != (args[0] as ShareOnboardingInternetArgs).enabled -> false
                    else -> true
                }
            }
            // This agrees with equals because enabled is the only field compared.
            5601 -> enabled.hashCode()
            9584 -> {
                val value = enabled
                val builder = StringBuilder()
                val prefixKey = (SeedHolder.seedKey() xor -6279).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val c = prefixReader.next()
                    val codec = CharCodec.forChar(c)
                    // Each prefix code point is lowered by prefixKey + index, so with a prefixKey
                    // of 3 the code point at index 2 drops by 5.
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(c) - (prefixKey + prefixLength))
                    prefixLength++
                }
                val withValue = builder.append(String(prefixCodes, 0, prefixLength)).append(value)
                val suffixBase = (SeedHolder.seedKey() xor -1658).toShort()
                val suffixStep = (SeedHolder.seedKey() xor -23587).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val c = suffixReader.next()
                    val codec = CharCodec.forChar(c)
                    // The mask cycles through KeyTable.table by index: with a 4-entry table, index
                    // 5 uses entry 1.
                    val mask = KeyTable.table[suffixLength % KeyTable.table.size].toInt()
                    val offset = suffixLength * suffixStep + suffixBase
                    suffixCodes[suffixLength] = codec.fromCode(codec.toCode(c) - (offset xor mask))
                    suffixLength++
                }
                // The result is the decoded prefix, then the Boolean printed as true or false,
                // then the decoded suffix.
                withValue.append(String(suffixCodes, 0, suffixLength)).toString()
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = dispatchStatic(134716, bundle) as ShareOnboardingInternetArgs

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            dispatchStatic(281669, savedStateHandle) as ShareOnboardingInternetArgs

        @JvmStatic
        fun copyDefault(source: ShareOnboardingInternetArgs, enabled: Boolean, mask: Int, marker: Any?) =
            dispatchStatic(1028673, source, enabled, mask, marker) as ShareOnboardingInternetArgs

        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            return when (key % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                9 -> {
                    val source = (args[0] as ShareOnboardingInternetArgs)
                    val enabled = (args[1] as Boolean)
                    val mask = (args[2] as Int)
                    // Bit 0 of mask chooses the source's value: mask 1 keeps source.enabled and
                    // mask 0 takes the passed enabled. Other bits and marker do not change the
                    // result.
                    ShareOnboardingInternetArgs(if ((mask and 1) != 0) source.enabled else enabled)
                }
                10 -> {
                    val bundle = (args[0] as android.os.Bundle)
                    // The class loader is set before any read so that the Bundle unparcels its
                    // values with this class's loader.
                    bundle.classLoader = ShareOnboardingInternetArgs::class.java.classLoader
                    val fromBundle = NoticeComposables.decode(
                        "",
                        (sdkInt() xor 8487).toShort()
                    )
                    val enabled = when {
                        // An absent key falls back to true, the same as the constructor default.
                        bundle.containsKey(fromBundle) -> bundle.getBoolean(fromBundle)
                        else -> true
                    }
                    ShareOnboardingInternetArgs(enabled)
                }
                11 -> {
                    val savedStateHandle = (args[0] as SavedStateHandle)
                    var enabled: Boolean
                    val fromSavedStateHandle = StringDecoder2.decode(
                        "",
                        (RandomSource.nextInt3() xor 3044).toShort()
                    )
                    enabled = if (savedStateHandle.contains(fromSavedStateHandle)) {
                        // A key that is present but holds null throws IllegalArgumentException
                        // with a runtime-decoded message, whereas an absent key gives true.
                        savedStateHandle.get<Boolean>(fromSavedStateHandle) ?: run {
                            val messageKey = (MessageSeed.get() xor 30103).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val c = reader.next()
                                val codec = CharCodec.forChar(c)
                                val mask = KeyTable.table[length % KeyTable.table.size].toInt()
                                // This uses the same cycling KeyTable mask as the toString suffix,
                                // here combined with messageKey + index.
                                codes[length] = codec.fromCode(codec.toCode(c) - ((messageKey + length) xor mask))
                                length++
                            }
                            throw java.lang.IllegalArgumentException(String(codes, 0, length))
                        }
                    } else {
                        true
                    }
                    ShareOnboardingInternetArgs(enabled)
                }
                else -> return null
            }
        }
    }
}
