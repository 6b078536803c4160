/*
 * Carries two navigation arguments, a flag and a count, and converts them to and from a Bundle and
 * a SavedStateHandle. Each writer builds a key at runtime and stores the value under it. Each
 * reader builds its own key and falls back to the constructor defaults, true and
 * ArgDefaults.COUNT, when that key is absent. A reader finds a stored value only if its derived
 * key equals the key the writer produced.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and error messages are stored encoded and decoded at runtime.
data class FlaggedNavArgs(
    val flag: Boolean = true,
    val count: Int = ArgDefaults.COUNT,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(run {
            // toShort keeps the low 16 bits and sign-extends them, so a value of 0x18000 becomes
            // -32768.
            val seed = (MaskSeed.value() xor 0x276e).toShort().toInt()
            // The array is sized in UTF-16 units, which is never fewer than the code-point count.
            // The loop therefore cannot overrun, and String(chars, 0, idx) drops any unused slots.
            val chars = IntArray("".length)
            val c = StringCursor("")
            var idx = 0
            while (c.hasNext()) {
                val cp = c.nextCodePoint()
                val u = FieldCodec.forCodePoint(cp)
                val raw = u.shiftFor(cp)
                // Cycles through DecodeKeys.KEYS by position; with four keys, idx 5 uses KEYS[1].
                val key = DecodeKeys.KEYS[idx % DecodeKeys.KEYS.size].toInt()
                // The term seed + seed + idx changes with position, so equal input characters at
                // different positions give different output code points.
                chars[idx] = u.encode((key xor (seed + seed + idx)) + raw)
                idx++
            }
            String(chars, 0, idx)
        }, flag)
        // The count key comes from KeyDecoder, with its own seed, rather than from an inline loop.
        bundle.putInt(KeyDecoder.decode("", (XorSeed.value() xor 0x3adc).toShort()), count)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val stateHandle = SavedStateHandle()
        stateHandle[run {
            val base = (XorSeed.value() xor 0x7442).toShort().toInt()
            // Unlike toBundle, the positional term grows by step per index. At idx 2, for example,
            // the key is xored with base + base + 2 * step.
            val step = (XorSeed.value() xor 0x6037).toShort().toInt()
            val chars = IntArray("".length)
            val c = StringCursor("")
            var idx = 0
            while (c.hasNext()) {
                val cp = c.nextCodePoint()
                val u = FieldCodec.forCodePoint(cp)
                val raw = u.shiftFor(cp)
                val key = DecodeKeys.KEYS[idx % DecodeKeys.KEYS.size].toInt()
                val result = key xor (base + base + idx * step)
                chars[idx] = u.encode(result + raw)
                idx++
            }
            String(chars, 0, idx)
        }] = flag
        // The count key is derived by PairKeyDecoder from two separately truncated seeds.
        stateHandle[PairKeyDecoder.decode(
            "",
            (NoiseSeed.value() xor 0x6803).toShort(),
            (NoiseSeed.value() xor 0x3895).toShort(),
        )] = count
        return stateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlaggedNavArgs {
            // The class loader is set before any read, so unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = FlaggedNavArgs::class.java.classLoader
            val key1 = TextDecoder.decode("", (SaltSeed.value() xor 0x7791).toShort())
            // A missing key yields true, which matches the constructor default.
            val flag = if (bundle.containsKey(key1)) bundle.getBoolean(key1) else true
            val offset = (MaskSeed.value() xor 0x579b).toShort().toInt()
            val chars2 = IntArray("".length)
            val c2 = StringCursor("")
            var idx2 = 0
            while (c2.hasNext()) {
                val cp = c2.nextCodePoint()
                val u = FieldCodec.forCodePoint(cp)
                val raw = u.shiftFor(cp)
                // This loop mixes in no DecodeKeys entry; each code point is shifted by offset
                // doubled plus its index.
                chars2[idx2] = u.encode((offset + offset + idx2) + raw)
                idx2++
            }
            val key2 = String(chars2, 0, idx2)
            val count = if (bundle.containsKey(key2)) bundle.getInt(key2) else ArgDefaults.COUNT
            return FlaggedNavArgs(
                flag = flag,
                count = count,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(stateHandle: SavedStateHandle): FlaggedNavArgs {
            val key1 = run {
                val seed = (ShiftSeed.value() xor 0x2ea3).toShort().toInt()
                val chars = IntArray("".length)
                val c = StringCursor("")
                var idx = 0
                while (c.hasNext()) {
                    val cp = c.nextCodePoint()
                    val u = FieldCodec.forCodePoint(cp)
                    // Each code point is shifted down by its index xored with the seed.
                    chars[idx] = u.encode(u.shiftFor(cp) - (idx xor seed))
                    idx++
                }
                String(chars, 0, idx)
            }
            // This separates a missing key, which takes the default, from a key that is present
            // but holds null or a value of another type. The second case throws.
            val flag: Boolean = if (stateHandle.contains(key1)) {
                stateHandle.get<Boolean>(key1) ?: run {
                    val base = (MixSeed.value() xor 0x37a8).toShort().toInt()
                    val shift = (MixSeed.value() xor 0x6dda).toShort().toInt()
                    val chars = IntArray("".length)
                    val c = StringCursor("")
                    var idx = 0
                    while (c.hasNext()) {
                        val cp = c.nextCodePoint()
                        val u = FieldCodec.forCodePoint(cp)
                        chars[idx] = u.encode(u.shiftFor(cp) - (base + idx) - shift)
                        idx++
                    }
                    // The exception message is assembled by the same per-code-point scheme before
                    // it is thrown.
                    throw IllegalArgumentException(String(chars, 0, idx))
                }
            } else {
                true
            }
            val key2 = NameDecoder.decode("", (MixSeed.value() xor 0xbf7).toShort())
            val count: Int = if (stateHandle.contains(key2)) {
                // The count uses the same rule: absent gives ArgDefaults.COUNT, and a present key
                // with a null value throws.
                stateHandle.get<Int>(key2) ?: run {
                    val base = (ShiftSeed.value() xor 0x4bd1).toShort().toInt()
                    val shift = (ShiftSeed.value() xor 0x76dc).toShort().toInt()
                    val chars = IntArray("".length)
                    val c = StringCursor("")
                    var idx = 0
                    while (c.hasNext()) {
                        val cp = c.nextCodePoint()
                        val u = FieldCodec.forCodePoint(cp)
                        chars[idx] = u.encode((base + idx) + u.shiftFor(cp) + shift)
                        idx++
                    }
                    throw IllegalArgumentException(String(chars, 0, idx))
                }
            } else {
                ArgDefaults.COUNT
            }
            return FlaggedNavArgs(
                flag = flag,
                count = count,
            )
        }
    }
}
