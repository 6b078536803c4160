/*
 * Carries a page's navigation arguments (a required page number, a scroll offset and an animate
 * flag) and converts them to and from a Bundle and a SavedStateHandle. Each key and error message
 * is computed at runtime, either by a decoder call or by an inline code-point loop. Each seed is a
 * 16-bit value taken from a seed source xored with a constant. Writing and reading a Bundle use
 * identical decoder calls for each field, while the SavedStateHandle pair uses different calls for
 * each field. Missing optional fields fall back to the constructor defaults, and a missing page
 * makes either reader throw IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and error messages are stored encoded and decoded at runtime.
data class PageArgs16(
    val page: Int,
    val scrollOffset: Int = ResourceIds97.defaultScrollOffset,
    val animate: Boolean = true,
) : NavArgs {
    /**
     * Builds a Bundle holding all three fields, each written in its own run block so the names k
     * and v can be reused.
     */
    fun toBundle(): Bundle {
        val result = Bundle()

        run {
            // toShort keeps only the low 16 bits of the xor; for example, a seed of 0x10000 gives
            // 0x1619b, which truncates to 0x619b (24987).
            val k = PhotoPickerScreen.decodeString("", (SeedProviderB.next() xor 0x619b).toShort())
            val v = scrollOffset
            result.putInt(k, v)
        }

        run {
            val k = ScaffoldHelpers.decodeFlag("", (RandomSource.nextInt3() xor 0x3843).toShort())
            val v = animate
            result.putBoolean(k, v)
        }

        run {
            val k = StringDecoder3.decodeKey("", (SeedHolder.seedKey() xor 0x762b).toShort())
            val v = page
            result.putInt(k, v)
        }

        return result
    }

    /**
     * Puts the same three fields into a new SavedStateHandle through its indexed set operator. The
     * scroll offset and animate keys come from decoder calls and the page key comes from an inline
     * loop.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        run {
            val k = PairSensorScreens.decodeLabel("", (SeedRandom.nextInt() xor 0x6849).toShort())
            val i = scrollOffset
            result[k] = i
        }

        run {
            // This decoder takes two 16-bit seeds, both derived from StateSeed.value() but with
            // different constants.
            val k = ActivityDetailHandler.decodeLabel("", (StateSeed.value() xor 0x44d4).toShort(), (StateSeed.value() xor 0x45f6).toShort())
            val b = animate
            result[k] = b
        }

        run {
            val k = run {
                val s = (HandleSeed.value() xor 0xffffdd07.toInt()).toShort()
                val c = StringCursor("")
                // The array is sized by the source's char count, which is at least its code-point
                // count, so it cannot overflow. idx ends as the code-point count, and String(out,
                // 0, idx) keeps only the filled part.
                val out = IntArray("".length)
                var idx = 0
                while (c.hasMore()) {
                    val cp = c.nextCodePoint()
                    val codec = FieldCodec.of(cp)
                    // Each code point is decoded by the codec FieldCodec.of picks for it, shifted
                    // by s + s + idx, and re-encoded. The shorts widen to Int here, so with s = 5
                    // the code point at idx 2 is shifted by 12.
                    out[idx] = codec.encode(s + s + idx + codec.decode(cp))
                    idx++
                }
                String(out, 0, idx)
            }
            val i = page
            result[k] = i
        }

        return result
    }

    companion object {
        /**
         * Optional keys fall back to the same defaults as the constructor. Matching toBundle
         * relies on each seed call returning the same value it returned when the bundle was
         * written.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs16 {
            // Reads the keys written by toBundle.
            val scrollKey = PhotoPickerScreen.decodeString("", (SeedProviderB.next() xor 0x619b).toShort())
            val scrollOffset = if (bundle.containsKey(scrollKey)) bundle.getInt(scrollKey) else ResourceIds97.defaultScrollOffset
            val animateKey = ScaffoldHelpers.decodeFlag("", (RandomSource.nextInt3() xor 0x3843).toShort())
            val animate = if (bundle.containsKey(animateKey)) bundle.getBoolean(animateKey) else true
            val pageKey = StringDecoder3.decodeKey("", (SeedHolder.seedKey() xor 0x762b).toShort())
            // require throws IllegalArgumentException when no page was stored, since page has no
            // default.
            require(bundle.containsKey(pageKey))
            return PageArgs16(
                scrollOffset = scrollOffset,
                animate = animate,
                page = bundle.getInt(pageKey),
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs16 {
            // These vals are each assigned exactly once inside the run blocks below, which
            // Kotlin's definite-assignment checks allow.
            val scrollOffset: Int
            val animate: Boolean
            val page: Int

            run {
                val k = run {
                    val s = (SeedProviderB.next() xor 0x708e).toShort()
                    val c = StringCursor("")
                    val out = IntArray("".length)
                    var idx = 0
                    while (c.hasMore()) {
                        val cp = c.nextCodePoint()
                        val codec = FieldCodec.of(cp)
                        // Here the shift is subtracted: with s = 5, idx 0 subtracts 5 and idx 1
                        // subtracts 6.
                        out[idx] = codec.encode(codec.decode(cp) - (s + idx))
                        idx++
                    }
                    String(out, 0, idx)
                }
                scrollOffset = if (savedStateHandle.contains(k)) {
                    // A key that is present with a null value throws IllegalArgumentException with
                    // a message built by the loop below, instead of falling back to the default.
                    savedStateHandle.get<Int>(k) ?: throw IllegalArgumentException(run {
                        val s1 = (RandomSource.nextInt3() xor 0x7dd3).toShort()
                        val s2 = (RandomSource.nextInt3() xor 0x6e06).toShort()
                        val c = StringCursor("")
                        val out = IntArray("".length)
                        var idx = 0
                        while (c.hasMore()) {
                            val cp = c.nextCodePoint()
                            val codec = FieldCodec.of(cp)
                            // Cycles through CipherKeys.KEYS by idx modulo its size, so with four
                            // keys idx 5 uses entry 1. The loop then subtracts that key xor (idx *
                            // s2 + s1).
                            val key = CipherKeys.KEYS[idx % CipherKeys.KEYS.size].toInt()
                            out[idx] = codec.encode(codec.decode(cp) - (key xor (idx * s2 + s1)))
                            idx++
                        }
                        String(out, 0, idx)
                    })
                } else {
                    ResourceIds97.defaultScrollOffset
                }
            }

            run {
                val k = KeyDecoder.decode("", (LabelSeed.value() xor 0x39d3).toShort(), (LabelSeed.value() xor 0x4e05).toShort())
                animate = if (savedStateHandle.contains(k)) {
                    savedStateHandle.get<Boolean>(k) ?: throw IllegalArgumentException(run {
                        val s1 = (SeedProviderB.next() xor 0x1534).toShort()
                        val s2 = (SeedProviderB.next() xor 0x7441).toShort()
                        val c = StringCursor("")
                        val out = IntArray("".length)
                        var idx = 0
                        while (c.hasMore()) {
                            val cp = c.nextCodePoint()
                            val codec = FieldCodec.of(cp)
                            // The shift s1 + idx - s2 is added rather than subtracted. For
                            // example, s1 = 10, s2 = 4 and idx 2 add 8.
                            out[idx] = codec.encode(codec.decode(cp) + s1 + idx - s2)
                            idx++
                        }
                        String(out, 0, idx)
                    })
                } else {
                    true
                }
            }

            run {
                val k = ArgDecoder.decode("", (LabelSeed.value() xor 0x30ff).toShort())
                page = if (savedStateHandle.contains(k)) {
                    savedStateHandle.get<Int>(k) ?: throw IllegalArgumentException(run {
                        val s = (RandomSource.nextInt3() xor 0x2f96).toShort()
                        val c = StringCursor("")
                        val out = IntArray("".length)
                        var idx = 0
                        while (c.hasMore()) {
                            val cp = c.nextCodePoint()
                            val codec = FieldCodec.of(cp)
                            // Subtracts three times s plus idx; for example, s = 2 at idx 1
                            // subtracts 7.
                            out[idx] = codec.encode(codec.decode(cp) - (s + s + s + idx))
                            idx++
                        }
                        String(out, 0, idx)
                    })
                } else {
                    // Unlike the optional fields, an absent page key throws, with a message built
                    // by the loop below.
                    throw IllegalArgumentException(run {
                        val s1 = (LabelSeed.value() xor 0x4b92).toShort()
                        val s2 = (LabelSeed.value() xor 0x6ec0).toShort()
                        val c = StringCursor("")
                        val out = IntArray("".length)
                        var idx = 0
                        while (c.hasMore()) {
                            val cp = c.nextCodePoint()
                            val codec = FieldCodec.of(cp)
                            // At idx 0 the shift is just s1, because idx * s2 is 0.
                            out[idx] = codec.encode(codec.decode(cp) - (s1.toInt() xor (idx * s2)))
                            idx++
                        }
                        String(out, 0, idx)
                    })
                }
            }

            // Named arguments let the construction order differ from the declaration order.
            return PageArgs16(
                scrollOffset = scrollOffset,
                animate = animate,
                page = page,
            )
        }
    }
}
