/*
 * Holds two navigation arguments, a flag and a count, and converts them to and from a Bundle or a
 * SavedStateHandle. Each key is built at call time from seed values passed to decoder helpers or
 * to an inline code-point loop, so a round trip keeps its values only when the writer and the
 * reader produce the same key strings. Missing keys fall back to true and
 * DefaultValues.DEFAULT_COUNT, the same defaults as the constructor.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenArgs17(val enabled: Boolean = true, val count: Int = DefaultValues.DEFAULT_COUNT) : NavArgs {
    /**
     * Writes enabled and count under keys computed afresh on every call, so the keys depend on
     * what the seed sources return at that moment.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val bKey = run {
            val s = MersenneTwister.nextInt()
            RestartHelper.decodeKey("", (s xor 0x5ef4).toShort(), (MersenneTwister.nextInt() xor 0x762f).toShort())
        }
        result.putBoolean(bKey, enabled)
        // the key is rebuilt from its stored code points
        val cKey = run {
            val s = SeedHolder.seedKey()
            val mask = (s xor 0x4513).toShort()
            val step = (SeedHolder.seedKey() xor 0x3345).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val iterator = CodePointIterator(source)
            var n = 0
            while (iterator.hasNextCodePoint()) {
                val cp = iterator.nextCodePoint()
                val codec = CharCodec.of(cp)
                // Each code point is shifted by (n * step) xor mask; for example n = 2, step = 3
                // and mask = 5 give 6 xor 5 = 3, so that code point moves up by 3.
                codes[n] = codec.fromCode(codec.toCode(cp) + ((n * step) xor mask.toInt()))
                n++
            }
            // Only the first n slots are used; codes is sized by char count, which is never
            // smaller than the number of code points.
            String(codes, 0, n)
        }
        result.putInt(cKey, count)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the keys built by different decoder helpers
     * and seed sources.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val bKey = run {
            val s = PcgRandom.getSeedInt()
            ExceptionMessages.decodeLabel("", (s xor 0x799c).toShort())
        }
        result.set(bKey, enabled)
        val cKey = run {
            val s = SeedSource.nextSeed()
            StatusBannerUi.decodeName("", (s xor 0x30b3).toShort(), (SeedSource.nextSeed() xor 0xfa8).toShort())
        }
        result.set(cKey, count)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs17 {
            // Set before any read so the bundle uses this class's loader if it has to unparcel its
            // contents.
            bundle.classLoader = ScreenArgs17::class.java.classLoader
            val enabled       = run {
                val key = run {
                    val s = MersenneTwister.nextInt()
                    StringDecoder10.decodeText("", (s xor 0xb98).toShort())
                }
                when {
                    bundle.containsKey(key) -> bundle.getBoolean(key)
                    else -> true
                }
            }
            val count       = run {
                val key = run {
                    val s = SeedHolder.seedKey()
                    NameDecoder.decodeName("", (s xor 0x24aa).toShort())
                }
                when {
                    bundle.containsKey(key) -> bundle.getInt(key)
                    else -> DefaultValues.DEFAULT_COUNT
                }
            }
            return ScreenArgs17(enabled, count)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs17 {
            val enabled = run {
                // the key is rebuilt from its stored code points
                val key = run {
                    // toShort keeps only the low 16 bits of the mixed seed, and the value is
                    // sign-extended when it is added to ints below.
                    val s = (SeedRandom.nextInt() xor 0xffffe72b.toInt()).toShort()
                    val source = ""
                    val codes = IntArray(source.length)
                    val iterator = CodePointIterator(source)
                    var n = 0
                    while (iterator.hasNextCodePoint()) {
                        val cp = iterator.nextCodePoint()
                        val codec = CharCodec.of(cp)
                        // The offset is s + s + n; with s = 4 at n = 1, that code point moves up
                        // by 9.
                        codes[n] = codec.fromCode(s + s + n + codec.toCode(cp))
                        n++
                    }
                    String(codes, 0, n)
                }
                if (handle.contains(key))
                    // An entry that is present but null throws instead of falling back to the
                    // default.
                    handle.get<Boolean>(key) ?: throw IllegalArgumentException(run {
                        val s = SeedProviderB.nextValue()
                        val s2 = SeedProviderB.nextValue()
                        ComposeHelpers.decryptString("", (s xor 0x1725).toShort(), (s2 xor 0x1a15).toShort())
                    })
                else
                    true
            }
            val count   = run {
                // the key is rebuilt from its stored code points and the key table
                val key = run {
                    val s = (HashConstants.getHash() xor 0x7786).toShort()
                    val source = ""
                    val codes = IntArray(source.length)
                    val iterator = CodePointIterator(source)
                    var n = 0
                    while (iterator.hasNextCodePoint()) {
                        val cp = iterator.nextCodePoint()
                        val codec = CharCodec.of(cp)
                        // The table index wraps with n % size, so a table of four entries gives
                        // index 1 at n = 5.
                        val tableValue = KeyTable.values[n % KeyTable.values.size]
                        // With s = 4, n = 1 and a table value of 3, the offset is 9 xor 3 = 10.
                        codes[n] = codec.fromCode(((s + s + n) xor tableValue.toInt()) + codec.toCode(cp))
                        n++
                    }
                    String(codes, 0, n)
                }
                if (handle.contains(key))
                    // Same rule as for enabled: a present but null entry throws, and an absent one
                    // gives DefaultValues.DEFAULT_COUNT.
                    handle.get<Int>(key) ?: throw IllegalArgumentException(run {
                        val s = HashConstants.getHash()
                        EventScreens2.decodeMessage("", (s xor 0x6e4e).toShort())
                    })
                else
                    DefaultValues.DEFAULT_COUNT
            }
            return ScreenArgs17(enabled, count)
        }
    }

}
