/*
 * Holds two navigation arguments, a Boolean flag that defaults to true and an Int index that
 * defaults to ResourceIds97.DEFAULT_INDEX, and converts them to and from a Bundle and a
 * SavedStateHandle. Every storage key is built at run time, either by a decoder object given seeds
 * or by an inline loop. Each loop reads characters through CharReader, shifts each one's CharCodec
 * value by an amount that depends on its position, and builds a String from the results. Seeds
 * come from provider objects xor-ed with constants and cut to 16 bits. The from methods fall back
 * to the defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are the same values the from methods return when a key is missing.
 */
data class ScreenArgs80(
    val flag: Boolean = true,
    val index: Int = ResourceIds97.DEFAULT_INDEX
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Calling toShort keeps only the low 16 bits of the seed, so a result of 0x1505d would
        // become 0x505d.
        result.putBoolean(StringDecoder4.decode("", (SeedProvider3.value() xor 0x505d).toShort()), this.flag)
        // Decode the key under which the index is stored
        val indexKeyOffset = (IndexKeySeed.value() xor 0x2ad).toShort()
        val indexKeyStep = (IndexKeySeed.value() xor 0x7839).toShort()
        // The array is sized by the source length, and only the first indexKeyLength entries
        // become the key.
        val indexKeyCodes = IntArray("".length)
        val indexKeyReader = CharReader("")
        var indexKeyLength = 0
        while (indexKeyReader.hasNext()) {
            val code = indexKeyReader.next()
            val codec = CharCodec.of(code)
            indexKeyCodes[indexKeyLength] =
                codec.fromValue(codec.toValue(code) - (indexKeyOffset.toInt() xor (indexKeyLength * indexKeyStep)))
            indexKeyLength++
        }
        result.putInt(String(indexKeyCodes, 0, indexKeyLength), this.index)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Decode the key under which the flag is stored
        val flagKeyOffset = (HandleKeySeed.value() xor 0x77a4).toShort()
        val flagKeyCodes = IntArray("".length)
        val flagKeyReader = CharReader("")
        var flagKeyLength = 0
        while (flagKeyReader.hasNext()) {
            val code = flagKeyReader.next()
            val codec = CharCodec.of(code)
            // Unlike the other loops, this one adds position xor offset, e.g. position 3 with
            // offset 4 adds 7.
            flagKeyCodes[flagKeyLength] = codec.fromValue((flagKeyLength xor flagKeyOffset.toInt()) + codec.toValue(code))
            flagKeyLength++
        }
        result[String(flagKeyCodes, 0, flagKeyLength)] = this.flag
        result[StringDecoder16.decode("", (SeedSource.value() xor 0xffffcc57.toInt()).toShort())] = this.index
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs80 {
            // The class loader is set before any read so that unparceling uses this class's
            // loader.
            bundle.setClassLoader(ScreenArgs80::class.java.classLoader)
            // Decode the key under which the flag is stored
            val flagKeyBase = (SeedSource.value() xor 0xffff9145.toInt()).toShort()
            val flagKeyStep = (SeedSource.value() xor -25131).toShort()
            val flagKeyCodes = IntArray("".length)
            val flagKeyReader = CharReader("")
            var flagKeyLength = 0
            while (flagKeyReader.hasNext()) {
                val code = flagKeyReader.next()
                val codec = CharCodec.of(code)
                val shift = KeyTable.keys[flagKeyLength % KeyTable.keys.size]
                // For example, base 3, step 2 and position 1 give a mask of 3 + 3 + 2 = 8, which
                // is xor-ed with the table entry and then added.
                val mask = flagKeyBase + flagKeyBase + flagKeyLength * flagKeyStep
                flagKeyCodes[flagKeyLength] = codec.fromValue((shift.toInt() xor mask) + codec.toValue(code))
                flagKeyLength++
            }
            val flagKey = String(flagKeyCodes, 0, flagKeyLength)
            val result: Boolean
            // Checking containsKey first makes a missing key yield true, because getBoolean alone
            // would return false.
            if (bundle.containsKey(flagKey)) {
                result = bundle.getBoolean(flagKey)
            } else {
                result = true
            }
            // Decode the key under which the index is stored
            val indexKeyBase = (BundleKeySeed.value() xor 0x5f74).toShort()
            val indexKeyStep = (BundleKeySeed.value() xor 0x356).toShort()
            val indexKeyCodes = IntArray("".length)
            val indexKeyReader = CharReader("")
            var indexKeyLength = 0
            while (indexKeyReader.hasNext()) {
                val code = indexKeyReader.next()
                val codec = CharCodec.of(code)
                // For example, position 2, step 1 and base 4 give 2 xor 4 = 6, which is added to
                // the code value.
                val mask = (indexKeyLength * indexKeyStep) xor indexKeyBase.toInt()
                indexKeyCodes[indexKeyLength] = codec.fromValue(mask + codec.toValue(code))
                indexKeyLength++
            }
            val indexKey = String(indexKeyCodes, 0, indexKeyLength)
            val result2: Int
            // Without this check a missing key would give getInt's 0 instead of the default index.
            if (bundle.containsKey(indexKey)) {
                result2 = bundle.getInt(indexKey)
            } else {
                result2 = ResourceIds97.DEFAULT_INDEX
            }
            return ScreenArgs80(result, result2)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs80 {
            // Decode the key under which the flag is stored
            val flagKeyBase = (SeedSource.value() xor -22351).toShort()
            val flagKeyStep = (SeedSource.value() xor 0xfffff448.toInt()).toShort()
            val flagKeyCodes = IntArray("".length)
            val flagKeyReader = CharReader("")
            var flagKeyLength = 0
            while (flagKeyReader.hasNext()) {
                val code = flagKeyReader.next()
                val codec = CharCodec.of(code)
                // Table entries repeat by position modulo the table size, so position 5 with four
                // entries uses entry 1.
                val shift = KeyTable.keys[flagKeyLength % KeyTable.keys.size]
                // Here the masked amount is subtracted, e.g. position 2, step 3 and base 1 give a
                // mask of 7.
                val mask = flagKeyLength * flagKeyStep + flagKeyBase
                flagKeyCodes[flagKeyLength] = codec.fromValue(codec.toValue(code) - (shift.toInt() xor mask))
                flagKeyLength++
            }
            val flagKey = String(flagKeyCodes, 0, flagKeyLength)
            val result: Boolean
            if (savedStateHandle.contains(flagKey)) {
                val result2 = savedStateHandle.get<Boolean>(flagKey)
                // A key that is present but holds null is rejected, whereas an absent key falls
                // back to true.
                if (result2 == null) {
                    // Decode the error message
                    val messageBase = (SeedProvider3.value() xor 0x5e51).toShort()
                    val messageShift = (SeedProvider3.value() xor 0x47a).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CharReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        messageCodes[messageLength] =
                            codec.fromValue(codec.toValue(code) - (messageBase + messageLength) + messageShift)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                result = result2
            } else {
                result = true
            }
            // The index key comes from a decoder that takes two seeds instead of an inline loop.
            val indexKey = DualSeedDecoder.decode(
                "",
                (SeedProvider3.value() xor 0x11f4).toShort(),
                (SeedProvider3.value() xor 0x4e83).toShort()
            )
            val result3: Int
            if (savedStateHandle.contains(indexKey)) {
                val result4 = savedStateHandle.get<Int>(indexKey)
                // As with the flag, a stored null fails here, whereas an absent key falls back to
                // the default index.
                if (result4 == null) {
                    // Decode the error message
                    val messageBase = (ErrorSeed.value() xor 0x50a7).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CharReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        messageCodes[messageLength] =
                            codec.fromValue(codec.toValue(code) - (messageBase + messageBase + messageLength))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                result3 = result4
            } else {
                result3 = ResourceIds97.DEFAULT_INDEX
            }
            // The two read values are passed in constructor order, flag first and then index.
            return ScreenArgs80(result, result3)
        }
    }
}
