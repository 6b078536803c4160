/*
 * Carries three navigation arguments, two Booleans and one Int, between a data class and either a
 * Bundle or a SavedStateHandle. The instance methods write the values, and the companion's
 * factories read them back. Every key and error message is computed at call time, either by a
 * helper call or by a per-code-point loop, never held as a constant. A value survives a round trip
 * only when the writer and reader compute matching keys. A missing key falls back to the
 * constructor's default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match the fallbacks in both factories, so ScreenArgs42() equals the result of
 * reading from a container with none of these keys.
 */
@MarkerAnnotation
data class ScreenArgs42(
    val flagA: Boolean = true,
    val count: Int = NavArgDefaults.DEFAULT_COUNT,
    val flagB: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(/* key=*/ ScaffoldHelpers.decode("", (SeedHolder.seedKey() xor 0x84b).toShort()), flagA)
        putInt(/* key=*/ StringDecoder3.decode("", (SeedHolder.seedKey() xor 0x58a9).toShort()), count)
        // Decodes the key one code point at a time
        val seed = (MersenneTwister.nextInt() xor 0x4ed2).toShort().toInt()
        // The array is sized by UTF-16 length, and code points never outnumber chars, so index
        // stays in bounds; String(codes, 0, index) uses only the filled slots.
        val codes = IntArray("".length)
        val chars = CodePointIterator("")
        var index = 0
        while (chars.hasNext()) {
            val codePoint = chars.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift changes per position; with seed 5 at index 2, 5 xor 2 = 7 is subtracted.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed xor index))
            index++
        }
        putBoolean(/* key=*/ String(codes, 0, index), flagB)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(/* key=*/ ActivityDetailHandler.decode("", (SeedProviderB.nextSeed() xor 0x364a).toShort(), (SeedProviderB.nextSeed() xor 0x38f1).toShort()), flagA)
        // Decodes the key one code point at a time
        val seed = (HashConstants.getHash() xor 0x240e).toShort().toInt()
        val codes = IntArray("".length)
        val chars = CodePointIterator("")
        var index = 0
        while (chars.hasNext()) {
            val codePoint = chars.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift here is seed + seed + index, added rather than subtracted; seed 3 at index
            // 1 adds 7.
            codes[index] = codec.fromValue(seed + seed + index + codec.toValue(codePoint))
            index++
        }
        set(/* key=*/ String(codes, 0, index), count)
        set(/* key=*/ EventScreens2.decode("", (SeedHolder.seedKey() xor 0x1402).toShort(), (SeedHolder.seedKey() xor 0xbe4).toShort()), flagB)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs42 {
            // The class loader is set before any key lookup, so the bundle unparcels with this
            // class's loader.
            bundle.setClassLoader(ScreenArgs42::class.java.classLoader)
            val flagAKey = RestartHelper.decode("", (SeededRandom2.nextSecureInt() xor 0x31b1).toShort(), (SeededRandom2.nextSecureInt() xor 0x46fb).toShort())
            // getBoolean returns false for an absent key, so containsKey is needed to tell a
            // missing key, which defaults to true, from a stored false.
            val flagA = if (bundle.containsKey(flagAKey)) {
                bundle.getBoolean(flagAKey)
            } else {
                true
            }
            val countKey = CountryOfResidenceScreen.decode("", (PcgRandom.getSeedInt() xor 0x52f8).toShort(), (PcgRandom.getSeedInt() xor 0x7a30).toShort())
            // getInt returns 0 for an absent key, so the check lets a missing count become
            // DEFAULT_COUNT rather than 0.
            val count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                NavArgDefaults.DEFAULT_COUNT
            }
            val flagBKey = ComposeHelpers.decryptString("", (RandomSource.nextInt3() xor 0x1bbc).toShort())
            val flagB = if (bundle.containsKey(flagBKey)) {
                bundle.getBoolean(flagBKey)
            } else {
                true
            }
            return ScreenArgs42(
                flagA = flagA,
                count = count,
                flagB = flagB
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs42 {
            // Decodes the key one code point at a time
            val firstSeed = (HashConstants.getHash() xor 0x58cc).toShort().toInt()
            val secondSeed = (HashConstants.getHash() xor 0x6671).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyChars = CodePointIterator("")
            var keyIndex = 0
            while (keyChars.hasNext()) {
                val codePoint = keyChars.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // With firstSeed 10 and secondSeed 4 at index 1, the value drops by 11 and rises
                // by 4, a net shift of -7.
                keyCodes[keyIndex] = codec.fromValue(codec.toValue(codePoint) - (firstSeed + keyIndex) + secondSeed)
                keyIndex++
            }
            val flagAKey = String(keyCodes, 0, keyIndex)
            val flagA = if (savedStateHandle.contains(flagAKey)) {
                // A key present with a null value is rejected with IllegalArgumentException rather
                // than given the default; only absence yields true.
                savedStateHandle.get<Boolean>(flagAKey) ?: throw IllegalArgumentException(ScreensKt.decode("", (HashConstants.getHash() xor 0x5df).toShort(), (HashConstants.getHash() xor 0x7122).toShort()))
            } else {
                true
            }
            val countKey = BoundServiceConnection.decode("", (PcgRandom.getSeedInt() xor 0x41a3).toShort())
            val count = if (savedStateHandle.contains(countKey)) {
                // get<Int> is an unchecked generic read, so only null is caught here.
                savedStateHandle.get<Int>(countKey) ?: throw IllegalArgumentException(HealthSystemsScreenKt.decode("", (HashConstants.getHash() xor 0x17f6).toShort()))
            } else {
                NavArgDefaults.DEFAULT_COUNT
            }
            val flagBKey = UomScreenKt.unscramble("", (SeededRandom2.nextSecureInt() xor 0x5260).toShort(), (SeededRandom2.nextSecureInt() xor 0x7d3a).toShort())
            val flagB = if (savedStateHandle.contains(flagBKey)) {
                // Unlike the other two arguments, this error message is built inline, adding seed
                // xor index to each code point.
                savedStateHandle.get<Boolean>(flagBKey) ?: run {
                    // Decodes the error message one code point at a time
                    val seed = (SeededRandom2.nextSecureInt() xor 0x1e1d).toShort().toInt()
                    val codes = IntArray("".length)
                    val chars = CodePointIterator("")
                    var index = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[index] = codec.fromValue((seed xor index) + codec.toValue(codePoint))
                        index++
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
            } else {
                true
            }
            return ScreenArgs42(
                flagA = flagA,
                count = count,
                flagB = flagB
            )
        }
    }
}
