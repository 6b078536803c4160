/*
 * Holds three screen arguments, two booleans that default to true and an int that defaults to
 * DefaultValues.defaultCount, and converts them to and from a Bundle or a SavedStateHandle. Every
 * conversion builds its keys when it runs. Some keys come from helper decoders. The others come
 * from inline loops that walk a source string code point by code point, transform each point
 * through FieldCodec using seeds from the seed sources, and collect the resulting code units into
 * a String. Both readers fall back to the defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults declared here match the values that fromBundle and fromSavedStateHandle use when a
 * key is missing, so a round trip through either reader keeps defaults intact.
 */
@MarkerAnnotation
data class ScreenArgs57(
    val `flagOne`: Boolean = true,
    val `count`: Int = DefaultValues.defaultCount,
    val `flagTwo`: Boolean = true,
) : NavArgs {

    /**
     * Writes flagOne and flagTwo with putBoolean and count with putInt, each under a key computed
     * during this call.
     */
    public fun toBundle() = Bundle().apply {
        val seed = SeedRandom.nextInt()
        // The seed is mixed as (seed or mask) and (seed.inv() or 13902), and toShort keeps only
        // the low 16 bits of the result.
        putBoolean(OverviewScreenKt.decodeString("",
                ((seed or 0xffffc9b1.toInt()) and (seed.inv() or 13902)).toShort()), flagOne)
        // key is decoded code point by code point at runtime
        putInt(run {
                // base and step are two successive draws from SeedProvider4Key, each xored with
                // its own constant and narrowed to Short.
                val base = (SeedProvider4Key.nextKey() xor 0x2690).toShort()
                val step = (SeedProvider4Key.nextKey() xor 0x73dc).toShort()
                // The array is sized by the string's char length, which bounds the number of code
                // points the string can hold.
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    val delta = codec.delta(cp)
                    // i % KEYS.size makes the key table repeat for longer inputs: with four
                    // entries, i = 5 reads index 1.
                    val k = ParcelUtils.KEYS[i % ParcelUtils.KEYS.size]
                    // The Short operands widen to Int here, so m = 2·base + i·step does not wrap
                    // at 16 bits; base 3, step 5, i 2 gives 16.
                    val m = base + base + i * step
                    codes[i] = codec.toCodeUnit((k.toInt() xor m) + delta)
                    i++
                }
                // Only the first i slots are used, so any unused tail of the array is ignored.
                String(codes, 0, i)
            }, count)
        putBoolean(CountryOfResidenceScreen.decodeChars("", (SeedProvider2Key.nextKey() xor 1510).toShort(),
            (SeedProvider2Key.nextKey() xor 20021).toShort()),
            flagTwo)
    }

    /**
     * Stores the same three values under keys built at call time; the flagOne key comes from
     * ComposeHelpers.decryptString.
     */
    public fun toSavedStateHandle() = androidx.lifecycle.SavedStateHandle().apply {
        set(ComposeHelpers.decryptString("", (RandomSource.nextInt3()
            xor 30453).toShort()), flagOne)
        set(run {
                val base = (SeedRandom.nextInt() xor 0xffffd92e.toInt()).toShort()
                val step = (SeedRandom.nextInt() xor -5865).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    val delta = codec.delta(cp)
                    val k = ParcelUtils.KEYS[i % ParcelUtils.KEYS.size]
                    // Unlike the Bundle writer, base is not doubled: step 4, base 10, i 3 gives m
                    // = 22, and the code unit is delta − (k xor m).
                    val m = i * step + base
                    codes[i] = codec.toCodeUnit(delta - (k.toInt() xor m))
                    i++
                }
                String(codes, 0, i)
            }, count)
        set(run {
                val k = (SeededRandom2.nextSecureInt() xor 0xd15).toShort()
                val m = (SeededRandom2.nextSecureInt() xor 0x3f6d).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    // The running offset k + i is subtracted and m is added back on the next line;
                    // k 5, m 2, i 1, delta 100 yields 96.
                    val delta = codec.delta(cp) - (k + i)
                    codes[i] = codec.toCodeUnit(delta + m)
                    i++
                }
                String(codes, 0, i)
            }, flagTwo)
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenArgs57 {
            // The class loader is set before any key is read, so the bundle can resolve classes
            // while unparcelling.
            bundle.setClassLoader(ScreenArgs57::class.java.classLoader)
            // argument keys are decoded code point by code point at runtime
            val flagOneKey = run {
                val shift = (ShiftSource.nextShift() xor 0x5058).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    val delta = codec.delta(cp)
                    // The shift is tripled and the index added before subtracting; shift 2, i 1
                    // removes 7 from delta.
                    codes[i] = codec.toCodeUnit(delta - (shift + shift + shift + i))
                    i++
                }
                String(codes, 0, i)
            }
            // getBoolean is reached only when the key exists; otherwise the constructor's default
            // of true is used.
            val flagOne = if (bundle.containsKey(flagOneKey)) bundle.getBoolean(flagOneKey) else true
            val countKey = run {
                val mask = (MaskSource.nextMask() xor 0x110c).toShort()
                val step = (MaskSource.nextMask() xor 0x5c3d).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    val delta = codec.delta(cp)
                    // At i = 0 the product is zero, so the first code point is reduced by mask
                    // alone.
                    codes[i] = codec.toCodeUnit(delta - (mask.toInt() xor (i * step)))
                    i++
                }
                String(codes, 0, i)
            }
            // An absent count falls back to DefaultValues.defaultCount, the same value as the
            // constructor default.
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.defaultCount
            val flagTwoKey = run {
                val shift = (ShiftSource.nextShift() xor 0x77cb).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    // Here the value is added rather than subtracted: shift xor i plus delta.
                    codes[i] = codec.toCodeUnit((shift.toInt() xor i) + codec.delta(cp))
                    i++
                }
                String(codes, 0, i)
            }
            val flagTwo = if (bundle.containsKey(flagTwoKey)) bundle.getBoolean(flagTwoKey) else true
            return ScreenArgs57(flagOne, count, flagTwo)
        }

        /**
         * Mirrors fromBundle, but it checks contains before get and treats a stored null as an
         * error instead of a default.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs57 {
            val flagOneKey = run {
                val shift = (RandomSource.nextInt3() xor 0x2e26).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    val delta = codec.delta(cp)
                    codes[i] = codec.toCodeUnit(shift + i + delta)
                    i++
                }
                String(codes, 0, i)
            }
            val flagOne: Boolean = if (savedStateHandle.contains(flagOneKey)) {
                // A key that is present but mapped to null throws IllegalArgumentException with a
                // message from UomScreenKt.unscramble; an absent key yields true.
                savedStateHandle.get<Boolean>(flagOneKey) ?: throw IllegalArgumentException(
                    UomScreenKt.unscramble("", (SeedProvider4Key.nextKey() xor 0x6dbe).toShort()))
            } else {
                true
            }
            val countKey = run {
                val shift = (ShiftSource.nextShift() xor 0x2ec6).toShort()
                val offset = (ShiftSource.nextShift() xor 0x3587).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    // Both shift + i and offset are subtracted, so shift 4, offset 6, i 2 lowers
                    // delta by 12.
                    codes[i] = codec.toCodeUnit(codec.delta(cp) - (shift + i) - offset)
                    i++
                }
                String(codes, 0, i)
            }
            val count: Int = if (savedStateHandle.contains(countKey)) {
                // A null stored under the count key throws, with a message built by the same
                // code-point loop pattern.
                savedStateHandle.get<Int>(countKey) ?: throw IllegalArgumentException(run {
                    val shift = (SeedProvider2Key.nextKey() xor 0x5ee4).toShort()
                    val codes = IntArray("".length)
                    val iter = StringCursor("")
                    var i = 0
                    while (iter.hasNext()) {
                        val cp = iter.nextCodePoint()
                        val codec = FieldCodec.forCodePoint(cp)
                        val delta = codec.delta(cp)
                        codes[i] = codec.toCodeUnit(shift + shift + i + delta)
                        i++
                    }
                    String(codes, 0, i)
                })
            } else {
                DefaultValues.defaultCount
            }
            val flagTwoKey = run {
                val shift = (SeedProvider4Key.nextKey() xor 0x4bf3).toShort()
                val offset = (SeedProvider4Key.nextKey() xor 0x6fa6).toShort()
                val codes = IntArray("".length)
                val iter = StringCursor("")
                var i = 0
                while (iter.hasNext()) {
                    val cp = iter.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(cp)
                    val delta = codec.delta(cp)
                    // shift, i and offset are all added to delta, which is the reverse of the
                    // count key's subtraction.
                    codes[i] = codec.toCodeUnit(shift + i + delta + offset)
                    i++
                }
                String(codes, 0, i)
            }
            val flagTwo: Boolean = if (savedStateHandle.contains(flagTwoKey)) {
                savedStateHandle.get<Boolean>(flagTwoKey) ?: throw IllegalArgumentException(run {
                    val shift = (SeedProvider4Key.nextKey() xor 0x6d14).toShort()
                    val codes = IntArray("".length)
                    val iter = StringCursor("")
                    var i = 0
                    while (iter.hasNext()) {
                        val cp = iter.nextCodePoint()
                        val codec = FieldCodec.forCodePoint(cp)
                        val delta = codec.delta(cp)
                        val k = ParcelUtils.KEYS[i % ParcelUtils.KEYS.size]
                        // The key-table entry is xored with 2·shift + i before delta is added, so
                        // the table index wraps as in the other key-based loops.
                        codes[i] = codec.toCodeUnit((k.toInt() xor (shift + shift + i)) + delta)
                        i++
                    }
                    String(codes, 0, i)
                })
            } else {
                true
            }
            // Each field is either the stored value or its default; a null under a present key has
            // already thrown.
            return ScreenArgs57(flagOne, count, flagTwo)
        }
    }
}
