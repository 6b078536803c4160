/*
 * Carries three screen arguments (enabled, index, visible) between a Bundle or a SavedStateHandle
 * and a typed value, with defaults when a key is absent. Each key and each error message is built
 * at the point of use by walking a source string's code points, shifting each within its alphabet
 * by seed- and key-table-derived amounts, and joining the results. The to-methods write under keys
 * built this way and the companion from-methods read under keys built the same way, so a value
 * only survives a round trip when both sides produce the same key string.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

// Argument keys and error messages are stored encoded and decoded on each use.
data class ScreenArgs35(
    val enabled: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
    val visible: Boolean = true
) : NavArgs {
    /**
     * Builds a fresh Bundle with one entry per property; the enabled key comes from a helper call,
     * while the index and visible keys are built inline.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(EventScreens2.decodeString("", (HashConstants.getHash() xor 0x73FE).toShort(), (HashConstants.getHash() xor 0x545D).toShort()), enabled)
        val indexKey = run {
            val seed = (SeededRandom2.nextSecureInt() xor 0x1D77).toShort()
            // The array is sized by the source's char count, which is never below its code-point
            // count, so it has room for every code point; only the first n filled slots become the
            // string.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val alphabet = AlphabetProvider.getIndexFor(cp)
                val offset = alphabet.offsetOf(cp)
                val key = KeyTable2.keys[n % KeyTable2.keys.size]
                // Each code point's offset is raised by the current key-table entry xor (2 × seed
                // + n); for example seed 3, n 2, key 1 and offset 5 give (1 xor 8) + 5 = 14. The
                // key table index wraps with n modulo its size.
                codePoints[n] = alphabet.toCodePoint((key.toInt() xor (seed + seed + n)) + offset)
                n++
            }
            String(codePoints, 0, n)
        }
        putInt(indexKey, index)
        val visibleKey = run {
            val seed = (WindowKeys.nextSeed() xor 0x6CFE).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val alphabet = AlphabetProvider.getIndexFor(cp)
                // Here the shift is subtracted: the offset drops by the key-table entry xor (seed
                // + n), the same key-table indexing as the index key.
                codePoints[n] = alphabet.toCodePoint(alphabet.offsetOf(cp) - (KeyTable2.keys[n % KeyTable2.keys.size].toInt() xor (seed + n)))
                n++
            }
            String(codePoints, 0, n)
        }
        putBoolean(visibleKey, visible)
    }
    /**
     * Mirrors toBundle but writes into a new SavedStateHandle with set, building all three keys
     * inline with formulas that differ from the Bundle ones.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        val enabledKey = run {
            val first = (PcgRandom.getSeedInt() xor 0x3BC9).toShort()
            val step = (PcgRandom.getSeedInt() xor 0x44FA).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val alphabet = AlphabetProvider.getIndexFor(cp)
                val offset = alphabet.offsetOf(cp)
                val key = KeyTable2.keys[n % KeyTable2.keys.size]
                // The step term makes the added amount grow by step per position: key entry xor (2
                // × first + n × step), plus the alphabet offset.
                codePoints[n] = alphabet.toCodePoint((key.toInt() xor (first + first + n * step)) + offset)
                n++
            }
            String(codePoints, 0, n)
        }
        set(enabledKey, enabled)
        val indexKey = run {
            val mask = (SeedHolder.seedKey() xor 0x1BA0).toShort()
            val step = (SeedHolder.seedKey() xor 0x51BC).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val alphabet = AlphabetProvider.getIndexFor(cp)
                // No key table is used here; the offset is raised by (n × step) xor mask, so with
                // step 2 and mask 1 the third code point (n 2) gains 4 xor 1 = 5.
                codePoints[n] = alphabet.toCodePoint(((n * step) xor mask.toInt()) + alphabet.offsetOf(cp))
                n++
            }
            String(codePoints, 0, n)
        }
        set(indexKey, index)
        val visibleKey = run {
            val seed = (WindowKeys.nextSeed() xor 0x48A4).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val alphabet = AlphabetProvider.getIndexFor(cp)
                // A plain running shift: position n lowers the offset by seed + n.
                codePoints[n] = alphabet.toCodePoint(alphabet.offsetOf(cp) - (seed + n))
                n++
            }
            String(codePoints, 0, n)
        }
        set(visibleKey, visible)
    }
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): ScreenArgs35 {
            // The class loader is set before any read so the Bundle can resolve classes when it
            // unparcels its contents.
            bundle.setClassLoader(ScreenArgs35::class.java.classLoader)
            val enabledFirst = (SeededRandom2.nextSecureInt() xor 0xA04).toShort()
            val enabledKey = TextCipher.decode("", enabledFirst, (SeededRandom2.nextSecureInt() xor 0x59D1).toShort())
            // containsKey guards each read so a missing entry yields the same default as the
            // constructor, rather than getBoolean's false or getInt's 0.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val indexKey = run {
                val seed = (WindowKeys.nextSeed() xor 0x5463).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val alphabet = AlphabetProvider.getIndexFor(cp)
                    // The subtracted amount is 2 × seed + n, so with seed 4 the first three
                    // positions lower their offsets by 8, 9 and 10.
                    codePoints[n] = alphabet.toCodePoint(alphabet.offsetOf(cp) - (seed + seed + n))
                    n++
                }
                String(codePoints, 0, n)
            }
            // An absent index falls back to DefaultValues.defaultIndex, the same default the
            // constructor uses.
            val index = if (bundle.containsKey(indexKey)) bundle.getInt(indexKey) else DefaultValues.defaultIndex
            val visibleKey = run {
                val seed = (ArgsFactory5.nextSeed() xor 0x51B).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val alphabet = AlphabetProvider.getIndexFor(cp)
                    // Three times the seed plus the position is subtracted from each offset.
                    codePoints[n] = alphabet.toCodePoint(alphabet.offsetOf(cp) - (seed + seed + seed + n))
                    n++
                }
                String(codePoints, 0, n)
            }
            val visible = if (bundle.containsKey(visibleKey)) bundle.getBoolean(visibleKey) else true
            return ScreenArgs35(enabled, index, visible)
        }
        /**
         * Unlike fromBundle, a key that is present but holds null is an error: each present-key
         * read throws IllegalArgumentException with a message built on the spot, while an absent
         * key still gives the default.
         */
        @JvmStatic fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs35 {
            val enabledKey = KeyCipher.decode("", (RandomSource.nextInt3() xor 0x14B1).toShort())
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(run {
                    val seed = (RandomSource.nextInt3() xor 0x228E).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val alphabet = AlphabetProvider.getIndexFor(cp)
                        // The message loop adds rather than subtracts: 3 × seed + n is added to
                        // each offset.
                        codePoints[n] = alphabet.toCodePoint(seed + seed + seed + n + alphabet.offsetOf(cp))
                        n++
                    }
                    String(codePoints, 0, n)
                })
            } else true
            val indexKey = LabelCipher.decode("", (SeedHolder.seedKey() xor 0xEA0).toShort())
            // Same contract as enabled: absent gives DefaultValues.defaultIndex, present but null
            // throws.
            val index = if (savedStateHandle.contains(indexKey)) {
                savedStateHandle.get<Int>(indexKey) ?: throw IllegalArgumentException(run {
                    val seed = (SeedHolder.seedKey() xor 0x70D1).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val alphabet = AlphabetProvider.getIndexFor(cp)
                        // Each offset is lowered by seed xor n, so the shift changes non-linearly
                        // with position rather than by one per step.
                        codePoints[n] = alphabet.toCodePoint(alphabet.offsetOf(cp) - (seed.toInt() xor n))
                        n++
                    }
                    String(codePoints, 0, n)
                })
            } else DefaultValues.defaultIndex
            val visibleKey = run {
                val first = (SeedHolder.seedKey() xor 0x2E95).toShort()
                val second = (SeedHolder.seedKey() xor 0x21F4).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val alphabet = AlphabetProvider.getIndexFor(cp)
                    // Two seeds are subtracted, first + n and then second, so with first 2 and
                    // second 5 position 1 lowers its offset by 8.
                    codePoints[n] = alphabet.toCodePoint(alphabet.offsetOf(cp) - (first + n) - second)
                    n++
                }
                String(codePoints, 0, n)
            }
            val visible = if (savedStateHandle.contains(visibleKey)) {
                savedStateHandle.get<Boolean>(visibleKey) ?: throw IllegalArgumentException(run {
                    val seed = (PcgRandom.getSeedInt() xor 0x309).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val alphabet = AlphabetProvider.getIndexFor(cp)
                        // The visible-key error message adds 2 × seed + n to each offset.
                        codePoints[n] = alphabet.toCodePoint(seed + seed + n + alphabet.offsetOf(cp))
                        n++
                    }
                    String(codePoints, 0, n)
                })
            } else true
            // The three values are passed positionally in constructor order enabled, index,
            // visible.
            return ScreenArgs35(enabled, index, visible)
        }
    }
}
