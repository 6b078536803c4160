/*
 * Converts a page's two navigation arguments, a boolean flag and an integer count, to and from a
 * Bundle and a SavedStateHandle. Each direction computes its entry keys at call time, through
 * decoder helpers or inline per-code-point loops fed by seed values, and never stores them in a
 * field. The readers fall back to flag true and to DefaultValues.defaultCount when an entry is
 * absent. This matches the constructor defaults, so a missing argument and an omitted one produce
 * the same PageArgs.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so an empty source
 * yields PageArgs().
 */
@ClassMarker
data class PageArgs(

    val flag: Boolean = true,

    val count: Int = DefaultValues.defaultCount

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(ComposeHelpers.decryptString("", (SeedRandom.nextInt() xor 51943).toShort()), this.flag)
        result.putInt(EventScreens2.decodeKey("", (SeedHolder.seedKey() xor 31049).toShort(), (SeedHolder.seedKey() xor 1700).toShort()), this.count)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Decodes the flag key one code point at a time
        val flagSeed = (SeedSource.nextSeed() xor 4012).toShort()
        val flagCodes = IntArray("".length)
        val flagCursor = CodeCursor("")
        var flagLength = 0
        // Each pass reads one code point, adds a mask entry plus the seed terms and the position,
        // and stores the result; flagLength counts the filled slots so only that prefix becomes
        // the key.
        while (flagCursor.hasMore()) {
            val code = flagCursor.nextCode()
            val codec = CharCodec.of(code)
            val value = codec.toValue(code)
            // The position modulo the table size keeps the index in range; with a table of 4
            // entries, position 5 uses entry 1.
            val mask = ShortKeys.table[flagLength % ShortKeys.table.size]
            flagCodes[flagLength] = codec.toCode((mask.toInt() xor (flagSeed + flagSeed + flagLength)) + value)
            flagLength++
        }
        result.set(String(flagCodes, 0, flagLength), this.flag)
        result.set(StringDecoder13.decodeString("", (SeedSource.nextSeed() xor 10106).toShort()), this.count)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs {
            // The class loader is set before any read so the Bundle unparcels with this class's
            // loader.
            bundle.classLoader = PageArgs::class.java.classLoader
            val __flag: Boolean
            val flagKey = StringDecoder4.decodeKey("", (SeedBase.nextInt() xor 20653).toShort())
            // getBoolean returns false for a missing key, so the explicit check lets an absent
            // flag default to true instead.
            if (bundle.containsKey(flagKey)) {
                __flag = bundle.getBoolean(flagKey)
            } else {
                __flag = true
            }
            val __count: Int
            val countKey = StringDecoder11.unscramble("", (SeedHolder.seedKey() xor 32247).toShort(), (SeedHolder.seedKey() xor 25084).toShort())
            // getInt returns 0 for a missing key; checking first makes an absent count fall back
            // to the shared default rather than 0.
            __count = if (bundle.containsKey(countKey)) {
                bundle.getInt(countKey)
            } else {
                DefaultValues.defaultCount
            }
            return PageArgs(__flag, __count)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs {
            // Decodes the flag key one code point at a time
            val flagSeed = (SeedStore.nextSeed() xor 1881).toShort()
            val flagCodes = IntArray("".length)
            val flagCursor = CodeCursor("")
            var flagLength = 0
            while (flagCursor.hasMore()) {
                val code = flagCursor.nextCode()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                flagCodes[flagLength] = codec.toCode(flagSeed + flagSeed + flagSeed + flagLength + value)
                flagLength++
            }
            val flagKey = String(flagCodes, 0, flagLength)
            val __flag : Boolean?
            if (savedStateHandle.contains(flagKey)) {
                __flag = savedStateHandle.get<Boolean>(flagKey)
                if (__flag == null) {
                    // Decodes the error message one code point at a time
                    val messageSeed = (SeedStore.nextSeed() xor 11796).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodeCursor("")
                    var messageLength = 0
                    while (messageCursor.hasMore()) {
                        val code = messageCursor.nextCode()
                        val codec = CharCodec.of(code)
                        messageCodes[messageLength] = codec.toCode(messageSeed + messageLength + codec.toValue(code))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __flag = true
            }
            // Decodes the count key one code point at a time
            val countSeed = (SeedHolder.seedKey() xor 4300).toShort()
            val countCodes = IntArray("".length)
            val countCursor = CodeCursor("")
            var countLength = 0
            while (countCursor.hasMore()) {
                val code = countCursor.nextCode()
                val codec = CharCodec.of(code)
                // Unlike the flag loop, this one subtracts the position xor the seed from each
                // code point.
                countCodes[countLength] = codec.toCode(codec.toValue(code) - (countLength xor countSeed.toInt()))
                countLength++
            }
            val countKey = String(countCodes, 0, countLength)
            val __count : Int?
            if (savedStateHandle.contains(countKey)) {
                __count = savedStateHandle.get<Int>(countKey)
                if (__count == null) {
                    throw IllegalArgumentException(MessageDecoder.decode("", (SeedSource.nextSeed() xor 17996).toShort(), (SeedSource.nextSeed() xor 22684).toShort()))
                }
            } else {
                __count = DefaultValues.defaultCount
            }
            // Every null path has thrown by here, so both values are non-null.
            return PageArgs(__flag, __count)
        }
    }
}
