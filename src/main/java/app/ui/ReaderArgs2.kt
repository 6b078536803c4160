/*
 * Holds two navigation arguments, an enabled flag and a page number, and converts them to and from
 * a Bundle and a SavedStateHandle. Each conversion first rebuilds each argument's key at runtime,
 * then writes or reads the value under that key. The readers fall back to the constructor defaults
 * when a key is absent. fromSavedStateHandle throws IllegalArgumentException when a key is present
 * but holds null. No state is shared beyond the two properties.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks that both companion readers use when a key is missing.
 */
@MarkerAnnotation
data class ReaderArgs2(
        val enabled: Boolean = true,
        val pageNumber: Int = DefaultValues.DEFAULT_PAGE_NUMBER
):NavArgs {
    /**
     * Stores enabled with putBoolean and pageNumber with putInt, each under the key built by the
     * loop just before it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Argument keys are stored encoded and rebuilt code point by code point at runtime.
        val enabledSeed = (SeedProvider.value() xor 0x78b4).toShort()
        // The array is sized by char count, but each code point fills only one slot, so String is
        // built from just the first enabledKeyLength entries.
        val enabledKeyChars = IntArray("".length)
        val enabledKeyReader = CodePointReader("")
        var enabledKeyLength = 0
        while (enabledKeyReader.hasNext()) {
            val codePoint = enabledKeyReader.next()
            // A mapper is picked per code point, so the same mapper converts into and back out of
            // value space.
            val mapper = CharMapper.forChar(codePoint)
            val value = mapper.toValue(codePoint)
            enabledKeyChars[enabledKeyLength] = mapper.fromValue(value + (enabledSeed.toInt() xor enabledKeyLength))
            enabledKeyLength++
        }
        result.putBoolean(String(enabledKeyChars, 0, enabledKeyLength), this.enabled)
        val pageSalt = (SaltProvider.value() xor 0x22ee).toShort()
        val pageKeyChars = IntArray("".length)
        val pageKeyReader = CodePointReader("")
        var pageKeyLength = 0
        while (pageKeyReader.hasNext()) {
            val codePoint = pageKeyReader.next()
            val mapper = CharMapper.forChar(codePoint)
            val value = mapper.toValue(codePoint)
            // The shift is three times the salt plus the index. A salt of 4 at index 1 gives 13.
            val shift = pageSalt + pageSalt + pageSalt + pageKeyLength
            pageKeyChars[pageKeyLength] = mapper.fromValue(value + shift)
            pageKeyLength++
        }
        result.putInt(String(pageKeyChars, 0, pageKeyLength), this.pageNumber)
        return result
    }
    /**
     * The keys come from KeyDecoder and NameDecoder with one seed each instead of inline loops,
     * and the values are written through the indexing set operator.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[KeyDecoder.decode("", (MaskProvider.value() xor 0x1058).toShort())] = this.enabled
        result[NameDecoder.decode("", (SeedProvider.value() xor 0x6230).toShort())] = this.pageNumber
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReaderArgs2 {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ReaderArgs2::class.java.classLoader
            val enabledSeed = (ShiftProvider.value() xor -25231).toShort()
            val enabledKeyChars = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyLength = 0
            while (enabledKeyReader.hasNext()) {
                val codePoint = enabledKeyReader.next()
                val mapper = CharMapper.forChar(codePoint)
                val value = mapper.toValue(codePoint)
                // Subtracts the seed plus the index. Seed 3 at index 2 subtracts 5.
                enabledKeyChars[enabledKeyLength] = mapper.fromValue(value - (enabledSeed + enabledKeyLength))
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyChars, 0, enabledKeyLength)
            val __enabled : Boolean
            // Using containsKey lets an absent key fall back to true rather than getBoolean's own
            // false default.
            if (bundle.containsKey(enabledKey)) {
                __enabled = bundle.getBoolean(enabledKey)
            } else {
                __enabled = true
            }
            val pageOffset = (MaskProvider.value() xor 0x5b2a).toShort()
            val pageStride = (MaskProvider.value() xor 0x4d48).toShort()
            val pageKeyChars = IntArray("".length)
            val pageKeyReader = CodePointReader("")
            var pageKeyLength = 0
            while (pageKeyReader.hasNext()) {
                val codePoint = pageKeyReader.next()
                val mapper = CharMapper.forChar(codePoint)
                // The table is cycled by index modulo its size, so with 4 entries index 5 uses
                // entry 1. The subtracted amount is that entry XOR (index times stride plus
                // offset).
                val tableValue = KeyTable.values[pageKeyLength % KeyTable.values.size]
                pageKeyChars[pageKeyLength] = mapper.fromValue(
                        mapper.toValue(codePoint) - (tableValue.toInt() xor (pageKeyLength * pageStride + pageOffset)))
                pageKeyLength++
            }
            val pageKey = String(pageKeyChars, 0, pageKeyLength)
            val __pageNumber : Int
            if (bundle.containsKey(pageKey)) {
                __pageNumber = bundle.getInt(pageKey)
            } else {
                // An absent key takes the same default as the constructor.
                __pageNumber = DefaultValues.DEFAULT_PAGE_NUMBER
            }
            return ReaderArgs2(__enabled, __pageNumber)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReaderArgs2 {
            // LabelDecoder takes two shorts, unlike the single seed passed to KeyDecoder and
            // NameDecoder.
            val enabledKey = LabelDecoder.decode("",
                    (SaltProvider.value() xor 0x2158).toShort(), (SaltProvider.value() xor 0x6037).toShort())
            val __enabled : Boolean?
            if (savedStateHandle.contains(enabledKey)) {
                __enabled = savedStateHandle[enabledKey]
                // A key that is present but mapped to null is rejected with a message rebuilt like
                // the keys. Only an absent key takes the default.
                if (__enabled == null) {
                    val messageSeed = (SeedProvider.value() xor 0x885).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val mapper = CharMapper.forChar(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Subtracts twice the seed plus the index. Seed 2 at index 1 subtracts 5.
                        messageChars[messageLength] = mapper.fromValue(value - (messageSeed + messageSeed + messageLength))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else {
                __enabled = true
            }
            val pageSeed = (ShiftProvider.value() xor -663).toShort()
            val pageKeyChars = IntArray("".length)
            val pageKeyReader = CodePointReader("")
            var pageKeyLength = 0
            while (pageKeyReader.hasNext()) {
                val codePoint = pageKeyReader.next()
                val mapper = CharMapper.forChar(codePoint)
                val value = mapper.toValue(codePoint)
                // Subtracts three times the seed plus the index, the same shape of shift as
                // toBundle's page key.
                val shift = pageSeed + pageSeed + pageSeed + pageKeyLength
                pageKeyChars[pageKeyLength] = mapper.fromValue(value - shift)
                pageKeyLength++
            }
            val pageKey = String(pageKeyChars, 0, pageKeyLength)
            val __pageNumber : Int?
            if (savedStateHandle.contains(pageKey)) {
                __pageNumber = savedStateHandle[pageKey]
                if (__pageNumber == null) {
                    val messageMask = (OffsetProvider.value() xor 0x6eb0).toShort()
                    val messageStride = (OffsetProvider.value() xor 0x5f7).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val mapper = CharMapper.forChar(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Subtracts (index times stride) XOR mask. Stride 2 and mask 1 at index 3
                        // give 6 xor 1 = 7.
                        messageChars[messageLength] = mapper.fromValue(
                                value - ((messageLength * messageStride) xor messageMask.toInt()))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
            } else {
                // An absent page key takes DEFAULT_PAGE_NUMBER, the same value as the constructor
                // default.
                __pageNumber = DefaultValues.DEFAULT_PAGE_NUMBER
            }
            // Both values are non-null here, since each null path threw above.
            return ReaderArgs2(__enabled, __pageNumber)
        }
    }
}
