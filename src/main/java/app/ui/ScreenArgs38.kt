/*
 * Holds three screen arguments (two flags that default to true and a count that defaults to
 * DefaultValues.defaultCount) and moves them between a Bundle, a SavedStateHandle and this object.
 * Each of the four conversions computes its key strings at run time, either through a decoder
 * helper or through an inline loop that passes every character through CharDecoder2 with a
 * seed-based offset. A value written by toBundle or toSavedStateHandle is read back by the
 * matching factory only if both sides produce the same key string. On read, a missing key falls
 * back to its default.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every constructor parameter has a default, so callers may omit any argument; implementing
 * NavArgs lets the navigation library treat this as a screen's argument holder.
 */
data class ScreenArgs38(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val active: Boolean = true
) : NavArgs {
    /**
     * Factories that rebuild the arguments from a Bundle or a SavedStateHandle, paired with
     * toBundle and toSavedStateHandle below.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs38 {
            // Setting the class loader before any read lets the Bundle unmarshal its contents with
            // this class's loader.
            bundle.setClassLoader(ScreenArgs38::class.java.classLoader)

            // decode the key of the first flag
            val enabledSeed = (SeedProvider3.seed() xor 1458).toShort()
            // Buffer sized by the source string's length; each loop pass fills one slot and
            // advances enabledLength.
            val enabledChars = IntArray("".length)
            val enabledCursor = StringCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val code = enabledCursor.next()
                val decoder = CharDecoder2.of(code)
                // Each code is decoded, shifted by (seed xor position), then re-encoded; for
                // example a seed of 5 at position 2 gives an offset of 7, turning a decoded 100
                // into 107.
                enabledChars[enabledLength] = decoder.encode((enabledSeed.toInt() xor enabledLength) + decoder.decode(code))
                enabledLength++
            }
            // Only the filled prefix of the buffer, enabledLength code points, becomes the key.
            val enabledKey = String(enabledChars, 0, enabledLength)
            // getBoolean runs only when the key exists, so an absent key yields true rather than
            // the Bundle's own fallback.
            val enabled: Boolean = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true

            // The count key comes from a helper instead of an inline loop; an absent key yields
            // DefaultValues.defaultCount.
            val countKey = StringDecoder4.decode("", (SeedProvider2.seed() xor -27958).toShort())
            val count: Int = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.defaultCount

            // decode the key of the second flag
            val activeSeed = (SeedProvider2.seed() xor 0xffffd62f.toInt()).toShort()
            val activeChars = IntArray("".length)
            val activeCursor = StringCursor("")
            var activeLength = 0
            while (activeCursor.hasNext()) {
                val code = activeCursor.next()
                val decoder = CharDecoder2.of(code)
                // Unlike the first flag, the offset here is seed plus position: with seed 5,
                // positions 2 and 3 add 7 and 8.
                activeChars[activeLength] = decoder.encode(activeSeed + activeLength + decoder.decode(code))
                activeLength++
            }
            val activeKey = String(activeChars, 0, activeLength)
            val active: Boolean = if (bundle.containsKey(activeKey)) bundle.getBoolean(activeKey) else true

            return ScreenArgs38(enabled, count, active)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScreenArgs38 {
            // This path computes its keys with different decoders and seeds from fromBundle, each
            // decoder taking two short arguments.
            val enabledKey = StringDecoderB.decode(
                "",
                (SeedProvider5.seed() xor 0x5b39).toShort(),
                (SeedProvider5.seed() xor 0x5823).toShort()
            )
            // A key that is present but holds null is rejected with IllegalArgumentException; only
            // a missing key falls back to true.
            val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) {
                savedStateHandle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(ExceptionMessages.decode("", (SeedHolder.seed() xor 0x5adb).toShort()))
            } else {
                true
            }

            val countKey = StringDecoder11.decode(
                "",
                (SeedProvider2.seed() xor -12302).toShort(),
                (SeedProvider2.seed() xor -21270).toShort()
            )
            // The same three cases apply to count: absent gives the default, null throws, and any
            // other value is used.
            val count: Int = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey)
                    ?: throw IllegalArgumentException(StringDecoder16.decode("", (SeedProvider.seed() xor 0x454b).toShort()))
            } else {
                DefaultValues.defaultCount
            }

            // decode the key of the second flag
            val activeSeed = (SeedRandom.seed() xor 0x6105).toShort()
            val activeChars = IntArray("".length)
            val activeCursor = StringCursor("")
            var activeLength = 0
            while (activeCursor.hasNext()) {
                val code = activeCursor.next()
                val decoder = CharDecoder2.of(code)
                val decoded = decoder.decode(code)
                // The mask cycles through KeyTable2.keys by position modulo table size, so with
                // four entries position 4 reuses entry 0; the code then subtracts (mask xor (seed
                // + position)).
                val mask = KeyTable2.keys[activeLength % KeyTable2.keys.size]
                val offset = activeSeed + activeLength
                activeChars[activeLength] = decoder.encode(decoded - (mask.toInt() xor offset))
                activeLength++
            }
            val activeKey = String(activeChars, 0, activeLength)

            val active: Boolean
            // Reads the stored value once, so a null can be told apart from a missing key.
            if (savedStateHandle.contains(activeKey)) {
                val stored = savedStateHandle.get<Boolean>(activeKey)
                if (stored == null) {
                    // decode the error message
                    val messageSeed = (SeededRandom2.seed() xor 0x19ac).toShort()
                    val messageStep = (SeededRandom2.seed() xor 0x1161).toShort()
                    val messageChars = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.next()
                        val decoder = CharDecoder2.of(code)
                        val decoded = decoder.decode(code)
                        val mask = KeyTable2.keys[messageLength % KeyTable2.keys.size]
                        // The offset grows with position, 2 × seed + position × step; with seed 3,
                        // step 2 and position 4 it is 14, and mask xor 14 is added to the decoded
                        // code.
                        val offset = messageSeed + messageSeed + messageLength * messageStep
                        messageChars[messageLength] = decoder.encode((mask.toInt() xor offset) + decoded)
                        messageLength++
                    }
                    // The exception text is built only when the error is actually raised.
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
                active = stored
            } else {
                active = true
            }

            return ScreenArgs38(enabled, count, active)
        }
    }

    /**
     * All three values are written unconditionally, so defaults are stored explicitly rather than
     * omitted.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(
            StringDecoderC.decode(
                "",
                (SeedProvider2.seed() xor -30854).toShort(),
                (SeedProvider2.seed() xor -32209).toShort()
            ),
            this.enabled
        )
        result.putInt(StringDecoder6.decode("", (SeedProvider.seed() xor 0x61ee).toShort()), this.count)
        result.putBoolean(
            StringDecoder12.decode(
                "",
                (SeedProvider.seed() xor 0x33d2).toShort(),
                (SeedProvider.seed() xor 0x6980).toShort()
            ),
            this.active
        )
        return result
    }

    /**
     * Builds a fresh handle; keys are computed independently of toBundle's keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            StringDecoder14.decode(
                "",
                (SeedProvider.seed() xor 0xb9f).toShort(),
                (SeedProvider.seed() xor 0x899).toShort()
            ),
            this.enabled
        )

        // decode the key of the count
        val countSeed = (SeedProvider.seed() xor 0x4766).toShort()
        val countStep = (SeedProvider.seed() xor 0x3d85).toShort()
        val countChars = IntArray("".length)
        val countCursor = StringCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val code = countCursor.next()
            val decoder = CharDecoder2.of(code)
            val decoded = decoder.decode(code)
            // Offset is seed + position − step; with seed 10, step 4 and position 1 the decoded
            // code rises by 7.
            countChars[countLength] = decoder.encode(countSeed + countLength + decoded - countStep)
            countLength++
        }
        result.set(String(countChars, 0, countLength), this.count)

        // decode the key of the second flag
        val activeSeed = (SeedProvider2.seed() xor 0xfffffd68.toInt()).toShort()
        val activeChars = IntArray("".length)
        val activeCursor = StringCursor("")
        var activeLength = 0
        while (activeCursor.hasNext()) {
            val code = activeCursor.next()
            val decoder = CharDecoder2.of(code)
            // Subtracts twice the seed plus the position; with seed 6 at position 2 the code drops
            // by 14.
            activeChars[activeLength] = decoder.encode(decoder.decode(code) - (activeSeed + activeSeed + activeLength))
            activeLength++
        }
        result.set(String(activeChars, 0, activeLength), this.active)
        return result
    }

    /**
     * Replaces the data class's generated text; fixed pieces are computed at run time, and values
     * are appended in the order enabled, count, active, followed by a closing piece.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder5.decode("", (SeedProvider2.seed() xor -30653).toShort())).append(enabled)

        // decode the separator before the count
        val separatorSeed = (SeedProvider5.seed() xor 0x6e96).toShort()
        val separatorStep = (SeedProvider5.seed() xor 0x41f).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.next()
            val decoder = CharDecoder2.of(code)
            separatorChars[separatorLength] =
                decoder.encode(decoder.decode(code) - (separatorLength * separatorStep xor separatorSeed.toInt()))
            separatorLength++
        }
        builder.append(String(separatorChars, 0, separatorLength)).append(count)

        builder.append(StringDecoder7.decode("", (SeededRandom2.seed() xor 0x6261).toShort())).append(active)
            .append(StringDecoder4.decode("", (SeedProvider5.seed() xor 0xa0b).toShort()))
        return builder.toString()
    }
}
