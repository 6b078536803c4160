/*
 * Holds the three navigation arguments of a photo picker screen and converts them to and from a
 * Bundle and a SavedStateHandle, with a readable toString. Every key, label and error text is
 * computed at call time, either by a loop that passes each character through GlyphCodec with
 * seed-derived shifts or by one of the Decoder helpers. A value written by toBundle or
 * toSavedStateHandle is found by fromBundle or fromSavedStateHandle only if the writer and the
 * reader compute the same key string. Readers fall back to the constructor defaults when a key is
 * absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here (true, DefaultValues.DEFAULT_PAGE_INDEX, true) are the same fallbacks that
 * fromBundle and fromSavedStateHandle use for missing keys, so keep both places in step when one
 * changes.
 */
data class PhotoPickerArgs(
    val allowMultiple: Boolean = true,
    val pageIndex: Int = DefaultValues.DEFAULT_PAGE_INDEX,
    val showHeader: Boolean = true,
) : NavArgs {

    // Argument keys and texts are kept encoded and decoded each time they are used.
    fun toBundle(): Bundle {
        // A new Bundle is built on every call, so callers never share one instance.
        val __result = Bundle()
        // Each character is decoded by its own codec, moved by twice the seed shift plus its
        // position, and encoded again; with a shift of 3, the character at index 2 moves by 3 + 3
        // + 2 = 8.
        val allowMultipleKey = run {
            // toShort keeps only the low 16 bits and toInt sign-extends them, so the shift always
            // lies in -32768..32767; an xor result of 0x18000, for example, becomes -32768.
            val shift = (SeedAlpha.get() xor 0xc99).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                codes[index] = codec.encode(codec.decode(c) + shift + shift + index)
                index++
            }
            // Only the first index codes are used, so the string holds exactly the characters the
            // loop produced.
            String(codes, 0, index)
        }
        __result.putBoolean(allowMultipleKey, this.allowMultiple)
        // The page index key comes from a decoder helper that takes two shorts derived from the
        // same seed.
        val pageIndexKey = DecoderAlpha.decode("",
                (SeedBeta.get() xor 0x17eb).toShort(), (SeedBeta.get() xor 0x7184).toShort())
        __result.putInt(pageIndexKey, this.pageIndex)
        val showHeaderKey = DecoderBeta.decode("", (SeedGamma.get() xor 0x16c8).toShort())
        __result.putBoolean(showHeaderKey, this.showHeader)
        return __result
    }

    /**
     * This mirrors toBundle but stores the values through the handle's set operator, with keys
     * computed by different formulas.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        val allowMultipleKey = run {
            val shift = (SeedDelta.get() xor 0x72eb).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The table entry cycles with the position; with a table of 4 entries, index 5
                // uses entry 1.
                val tableShift = ShiftTable.values[index % ShiftTable.values.size].toInt()
                // Here the character is moved down by the table entry xor (shift + index), rather
                // than up as in toBundle.
                codes[index] = codec.encode(codec.decode(c) - (tableShift xor (shift + index)))
                index++
            }
            String(codes, 0, index)
        }
        __result[allowMultipleKey] = this.allowMultiple
        val pageIndexKey = DecoderGamma.decode("",
                (SeedEpsilon.get() xor 0x2a2f).toShort(), (SeedEpsilon.get() xor 0xa97).toShort())
        __result[pageIndexKey] = this.pageIndex
        val showHeaderKey = run {
            val offset = (SeedAlpha.get() xor 0xf78).toShort().toInt()
            val step = (SeedAlpha.get() xor 0x736e).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // The amount added grows with the position: offset xor (index * step), so index 0
                // adds offset unchanged.
                codes[index] = codec.encode((offset xor (index * step)) + codec.decode(c))
                index++
            }
            String(codes, 0, index)
        }
        __result[showHeaderKey] = this.showHeader
        return __result
    }

    /**
     * Builds label, value, label, value, label, value, followed by a closing text, in the field
     * order allowMultiple, pageIndex, showHeader.
     */
    override fun toString(): String {
        val __result = StringBuilder()
        val start = run {
            val shift = (SeedZeta.get() xor 0x27e7).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                codes[index] = codec.encode(codec.decode(c) - (shift + index))
                index++
            }
            String(codes, 0, index)
        }
        __result.append(start).append(allowMultiple)
        val pageIndexLabel = run {
            val offset = (SeedGamma.get() xor 0x576b).toShort().toInt()
            val step = (SeedGamma.get() xor 0x3166).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                val tableShift = ShiftTable.values[index % ShiftTable.values.size].toInt()
                // This is the same table pattern as in toSavedStateHandle, but the xor operand is
                // index * step + offset.
                codes[index] = codec.encode(codec.decode(c) - (tableShift xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }
        __result.append(pageIndexLabel).append(pageIndex)
        val showHeaderLabel = run {
            // inv flips every bit of the xor result before the truncation to 16 bits.
            val shift = (SeedEta.get() xor 0x4553).inv().toShort().toInt()
            // The constant becomes a negative Int before the xor, and toShort then keeps only its
            // low 16 bits.
            val offset = (SeedEta.get() xor 0xffffb425.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                codes[index] = codec.encode(codec.decode(c) - (shift + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        __result.append(showHeaderLabel).append(showHeader)
        // Appends the closing text after the last value.
        __result.append(DecoderDelta.decode("",
                (SeedEpsilon.get() xor 0x2ffd).toShort(), (SeedEpsilon.get() xor 0x2487).toShort()))
        return __result.toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoPickerArgs {
            // The Bundle needs this class's loader to unparcel anything it stores, so it is set
            // before any key is read.
            bundle.setClassLoader(PhotoPickerArgs::class.java.classLoader)
            val allowMultipleKey = run {
                val shift = (SeedAlpha.get() xor 0x3fb6).toShort().toInt()
                val offset = (SeedAlpha.get() xor 0x68b2).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = GlyphCodec.of(c)
                    codes[index] = codec.encode(codec.decode(c) - (shift + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            val __allowMultiple : Boolean
            // getBoolean returns false for a missing key, so without containsKey an absent
            // argument would read as false instead of the default true.
            if (bundle.containsKey(allowMultipleKey)) {
                __allowMultiple = bundle.getBoolean(allowMultipleKey)
            } else {
                __allowMultiple = true
            }
            val pageIndexKey = DecoderDelta.decode("",
                    (SeedEpsilon.get() xor 0x79e8).toShort(), (SeedEpsilon.get() xor 0x2e6b).toShort())
            val __pageIndex : Int
            // getInt likewise returns 0 for a missing key, which would hide DEFAULT_PAGE_INDEX.
            if (bundle.containsKey(pageIndexKey)) {
                __pageIndex = bundle.getInt(pageIndexKey)
            } else {
                __pageIndex = DefaultValues.DEFAULT_PAGE_INDEX
            }
            val showHeaderKey = DecoderEpsilon.decode("", (SeedBeta.get() xor 0x34c0).toShort())
            val __showHeader : Boolean
            if (bundle.containsKey(showHeaderKey)) {
                __showHeader = bundle.getBoolean(showHeaderKey)
            } else {
                __showHeader = true
            }
            return PhotoPickerArgs(
                    allowMultiple = __allowMultiple,
                    pageIndex = __pageIndex,
                    showHeader = __showHeader,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoPickerArgs {
            val allowMultipleKey = run {
                val shift = (SeedEpsilon.get() xor 0x1268).toShort().toInt()
                val step = (SeedEpsilon.get() xor 0x3ef2).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = GlyphCodec.of(c)
                    // Each character is moved down by (index * step) xor shift, so index 0 is
                    // moved by shift alone.
                    codes[index] = codec.encode(codec.decode(c) - ((index * step) xor shift))
                    index++
                }
                String(codes, 0, index)
            }
            val __allowMultiple : Boolean?
            if (savedStateHandle.contains(allowMultipleKey)) {
                // The typed get returns null when the entry itself was stored as null, and that
                // case is rejected below.
                __allowMultiple = savedStateHandle[allowMultipleKey]
                if (__allowMultiple == null) {
                    throw IllegalArgumentException(
                            DecoderZeta.decode("", (SeedTheta.get() xor 0x2b55).toShort()))
                }
            } else {
                __allowMultiple = true
            }
            // The page index key uses a decoder helper with a single seed-derived short.
            val pageIndexKey = DecoderEta.decode("", (SeedZeta.get() xor 0x48d2).toShort())
            val __pageIndex : Int?
            if (savedStateHandle.contains(pageIndexKey)) {
                __pageIndex = savedStateHandle[pageIndexKey]
                if (__pageIndex == null) {
                    val message = run {
                        val shift = (SeedAlpha.get() xor 0x2e6c).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = GlyphCodec.of(c)
                            // The error text is built only on the failure path, by adding shift
                            // plus position to each character.
                            codes[index] = codec.encode(shift + index + codec.decode(c))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    throw IllegalArgumentException(message)
                }
            } else {
                __pageIndex = DefaultValues.DEFAULT_PAGE_INDEX
            }
            val showHeaderKey = DecoderTheta.decode("", (SeedDelta.get() xor 0x2455).toShort())
            val __showHeader : Boolean?
            if (savedStateHandle.contains(showHeaderKey)) {
                __showHeader = savedStateHandle[showHeaderKey]
                if (__showHeader == null) {
                    val message = run {
                        val shift = (SeedDelta.get() xor 0x315c).toShort().toInt()
                        val offset = (SeedDelta.get() xor 0x3d2d).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = GlyphCodec.of(c)
                            // Both shift + index and offset are subtracted from each character
                            // here.
                            codes[index] = codec.encode(codec.decode(c) - (shift + index) - offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    throw IllegalArgumentException(message)
                }
            } else {
                __showHeader = true
            }
            // After the null checks, the three nullable locals are smart-cast to non-null for the
            // constructor.
            return PhotoPickerArgs(
                    allowMultiple = __allowMultiple,
                    pageIndex = __pageIndex,
                    showHeader = __showHeader,
            )
        }
    }
}
