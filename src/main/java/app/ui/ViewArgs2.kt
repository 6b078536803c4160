/*
 * Holds three navigation arguments with defaults and moves them between a SavedStateHandle, a
 * Bundle and a readable string. Each writer and reader first rebuilds the key or label text it
 * needs by walking a literal code point by code point, shifting each code by an amount made from
 * seed values, the position and sometimes KeyTable, then stores or reads the field under that
 * text. The from-methods fall back to the constructor defaults when a key is absent. A round trip
 * therefore needs the writer and the reader to rebuild identical keys for each field.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Argument keys and text parts are decoded at runtime from encoded literals.
data class ViewArgs2(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val visible: Boolean = true
) : NavArgs {
    /**
     * Builds a fresh handle, stores each field under its rebuilt key and returns that handle
     * through also.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        // toShort then toInt keeps only the low 16 bits and sign-extends them, so any xor result
        // lands in -32768..32767; for example 0x18000 becomes -32768.
        val enabledBase = (ShiftSeed.value() xor 0x5b63).toShort().toInt()
        val enabledStep = (ShiftSeed.value() xor 0x394b).toShort().toInt()
        // The array is sized by the literal's UTF-16 length, which is never less than its code
        // point count, so every rebuilt code fits; the String call at the end copies only the
        // first enabledLength slots.
        val enabledCodes = IntArray("".length)
        val enabledCursor = CodePointCursor("")
        var enabledLength = 0
        while (enabledCursor.hasMore()) {
            val code = enabledCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // Cycles through KeyTable by position; with a four-entry table, position 5 reads entry
            // 1. An empty table would make % throw ArithmeticException.
            val tableKey = KeyTable.keys[enabledLength % KeyTable.keys.size].toInt()
            // The shift is tableKey xor (2 times enabledBase plus position times enabledStep), so
            // it changes at every position; it is applied between the GlyphCodec decode and encode
            // picked for this code.
            enabledCodes[enabledLength] = codec.encode(
                codec.decode(code) + (tableKey xor (enabledBase + enabledBase + enabledLength * enabledStep))
            )
            enabledLength++
        }
        // The handle's set operator stores the Boolean under the rebuilt key; a later write to the
        // same key would replace it.
        it[String(enabledCodes, 0, enabledLength)] = this.enabled

        val countBase = (ShiftSeed.value() xor 0x7a11).toShort().toInt()
        val countStep = (ShiftSeed.value() xor 0x56be).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = CodePointCursor("")
        var countLength = 0
        while (countCursor.hasMore()) {
            val code = countCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // Here the xor binds only to position times countStep: with countBase 3, countStep 2
            // and position 1, the added shift is 3 xor 2 = 1.
            countCodes[countLength] = codec.encode(codec.decode(code) + (countBase xor (countLength * countStep)))
            countLength++
        }
        it[String(countCodes, 0, countLength)] = this.count

        // Only one seed value feeds this key, and its shift is subtracted and grows by one per
        // position.
        val visibleBase = (DispatchSeed.value() xor 0x3177).toShort().toInt()
        val visibleCodes = IntArray("".length)
        val visibleCursor = CodePointCursor("")
        var visibleLength = 0
        while (visibleCursor.hasMore()) {
            val code = visibleCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // With visibleBase 10, the code at position 2 is lowered by 12.
            visibleCodes[visibleLength] = codec.encode(codec.decode(code) - (visibleBase + visibleLength))
            visibleLength++
        }
        it[String(visibleCodes, 0, visibleLength)] = this.visible
    }
    /**
     * Writes the same three fields into a new Bundle; the enabled key comes from
     * EventScreens2.decode with two seed-derived shorts, the other two from inline loops.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val enabledFirstSeed = KeySeed.value()
        val enabledSecondSeed = KeySeed.value()
        result.putBoolean(
            EventScreens2.decode("", (enabledFirstSeed xor 0x4a44).toShort(), (enabledSecondSeed xor 0x346c).toShort()),
            this.enabled
        )

        // 0xffffeaef does not fit in Int, so it is a Long literal; toInt keeps its low 32 bits
        // before the xor.
        val countBase = (MaskSeed.value() xor 0xffffeaef.toInt()).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = CodePointCursor("")
        var countLength = 0
        while (countCursor.hasMore()) {
            val code = countCursor.nextCode()
            val codec = GlyphCodec.of(code)
            val tableKey = KeyTable.keys[countLength % KeyTable.keys.size].toInt()
            // The parentheses make the xor apply to the whole sum of twice countBase and the
            // position, then the result is added.
            countCodes[countLength] = codec.encode(codec.decode(code) + ((countBase + countBase + countLength) xor tableKey))
            countLength++
        }
        result.putInt(String(countCodes, 0, countLength), this.count)

        val visibleBase = (OffsetSeed.value() xor 0x4456).toShort().toInt()
        val visibleCodes = IntArray("".length)
        val visibleCursor = CodePointCursor("")
        var visibleLength = 0
        while (visibleCursor.hasMore()) {
            val code = visibleCursor.nextCode()
            val codec = GlyphCodec.of(code)
            val tableKey = KeyTable.keys[visibleLength % KeyTable.keys.size].toInt()
            // Subtracts tableKey xor (visibleBase plus position), so both the table entry and the
            // position vary the shift.
            visibleCodes[visibleLength] = codec.encode(codec.decode(code) - (tableKey xor (visibleBase + visibleLength)))
            visibleLength++
        }
        result.putBoolean(String(visibleCodes, 0, visibleLength), this.visible)
        return result
    }

    /**
     * Appends a rebuilt label before each field value and a rebuilt closing text at the end; all
     * four texts are rebuilt on every call.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixFirst = (ShiftSeed.value() xor 0x7fbd).toShort()
        val prefixSecondSeed = ShiftSeed.value()
        // The prefix text comes from LabelDecoder.decode with two seed-derived shorts and is
        // followed directly by the enabled value.
        builder.append(LabelDecoder.decode("", prefixFirst, (prefixSecondSeed xor 0x319e).toShort())).append(enabled)

        val countBase = (DispatchSeed.value() xor 0x53eb).toShort().toInt()
        val countOffset = (DispatchSeed.value() xor 0x189f).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = CodePointCursor("")
        var countLength = 0
        while (countCursor.hasMore()) {
            val code = countCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // The shift is countOffset minus (countBase plus position); with base 4, offset 9 and
            // position 1 the code rises by 4.
            countCodes[countLength] = codec.encode(codec.decode(code) - (countBase + countLength) + countOffset)
            countLength++
        }
        builder.append(String(countCodes, 0, countLength)).append(count)

        val visibleBase = (PadSeed.value() xor 0x2dfe).toShort().toInt()
        val visibleOffset = (PadSeed.value() xor 0x2530).toShort().toInt()
        val visibleCodes = IntArray("".length)
        val visibleCursor = CodePointCursor("")
        var visibleLength = 0
        while (visibleCursor.hasMore()) {
            val code = visibleCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // With visibleBase 6, visibleOffset 2 and position 3, the code rises by 7.
            visibleCodes[visibleLength] = codec.encode(codec.decode(code) + visibleBase + visibleLength - visibleOffset)
            visibleLength++
        }
        builder.append(String(visibleCodes, 0, visibleLength)).append(visible)

        val suffixBase = (TailSeed.value() xor 0x3f81).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CodePointCursor("")
        var suffixLength = 0
        while (suffixCursor.hasMore()) {
            val code = suffixCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // Lowers each code by twice suffixBase plus its position.
            suffixCodes[suffixLength] = codec.encode(codec.decode(code) - (suffixBase + suffixBase + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewArgs2 {
            val enabledKeyBase = (KeySeed.value() xor 0x4c41).toShort().toInt()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyCursor = CodePointCursor("")
            var enabledKeyLength = 0
            while (enabledKeyCursor.hasMore()) {
                val code = enabledKeyCursor.nextCode()
                val codec = GlyphCodec.of(code)
                // The per-position term is enabledKeyBase xor position, so it flips low bits
                // rather than counting up: base 8 gives 8, 9, 10, 11 at positions 0 to 3, but base
                // 3 gives 3, 2, 1, 0.
                enabledKeyCodes[enabledKeyLength] = codec.encode((enabledKeyBase xor enabledKeyLength) + codec.decode(code))
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyCodes, 0, enabledKeyLength)
            val enabled : Boolean
            // contains separates a missing key from one stored with null, which get alone cannot
            // tell apart.
            if (savedStateHandle.contains(enabledKey)) {
                val storedEnabled = savedStateHandle.get<Boolean>(enabledKey)
                if (storedEnabled == null) {
                    val messageBase = (KeySeed.value() xor 0x663b).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodePointCursor("")
                    var messageLength = 0
                    while (messageCursor.hasMore()) {
                        val code = messageCursor.nextCode()
                        val codec = GlyphCodec.of(code)
                        messageCodes[messageLength] =
                            codec.encode(codec.decode(code) + messageBase + messageBase + messageBase + messageLength)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                enabled = storedEnabled
            } else {
                // Matches the constructor default for enabled, so an absent key and an omitted
                // argument agree.
                enabled = true
            }

            val countKeyBase = (ShiftSeed.value() xor 0x6b5e).toShort().toInt()
            val countKeyCodes = IntArray("".length)
            val countKeyCursor = CodePointCursor("")
            var countKeyLength = 0
            while (countKeyCursor.hasMore()) {
                val code = countKeyCursor.nextCode()
                val codec = GlyphCodec.of(code)
                // The shift is countKeyBase plus the position, one more at each step.
                countKeyCodes[countKeyLength] = codec.encode(codec.decode(code) + countKeyBase + countKeyLength)
                countKeyLength++
            }
            val countKey = String(countKeyCodes, 0, countKeyLength)
            val count : Int
            if (savedStateHandle.contains(countKey)) {
                val storedCount = savedStateHandle.get<Int>(countKey)
                if (storedCount == null) {
                    val messageBase = (PadSeed.value() xor 0x27f9).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodePointCursor("")
                    var messageLength = 0
                    while (messageCursor.hasMore()) {
                        val code = messageCursor.nextCode()
                        val codec = GlyphCodec.of(code)
                        // With messageBase 5 at position 1, 5 xor 1 = 4 is subtracted.
                        messageCodes[messageLength] = codec.encode(codec.decode(code) - (messageBase xor messageLength))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                count = storedCount
            } else {
                // Uses the same default as the constructor.
                count = DefaultValues.DEFAULT_COUNT
            }

            val visibleKeyBase = (MaskSeed.value() xor 0xffffec9b.toInt()).toShort().toInt()
            val visibleKeyOffset = (MaskSeed.value() xor 0xffffe948.toInt()).toShort().toInt()
            val visibleKeyCodes = IntArray("".length)
            val visibleKeyCursor = CodePointCursor("")
            var visibleKeyLength = 0
            while (visibleKeyCursor.hasMore()) {
                val code = visibleKeyCursor.nextCode()
                val codec = GlyphCodec.of(code)
                visibleKeyCodes[visibleKeyLength] =
                    codec.encode(codec.decode(code) - (visibleKeyBase + visibleKeyLength) - visibleKeyOffset)
                visibleKeyLength++
            }
            val visibleKey = String(visibleKeyCodes, 0, visibleKeyLength)
            val visible : Boolean
            if (savedStateHandle.contains(visibleKey)) {
                val storedVisible = savedStateHandle.get<Boolean>(visibleKey)
                if (storedVisible == null) {
                    val messageBase = (PadSeed.value() xor 0x3837).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CodePointCursor("")
                    var messageLength = 0
                    while (messageCursor.hasMore()) {
                        val code = messageCursor.nextCode()
                        val codec = GlyphCodec.of(code)
                        messageCodes[messageLength] =
                            codec.encode(codec.decode(code) + messageBase + messageBase + messageLength)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                visible = storedVisible
            } else {
                // Matches the constructor default for visible.
                visible = true
            }
            // Arguments follow the constructor order enabled, count, visible.
            return ViewArgs2(enabled, count, visible)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewArgs2 {
            // The class loader is set before any read so that unparceling the Bundle uses the
            // loader of this class.
            bundle.classLoader = ViewArgs2::class.java.classLoader
            val enabledFirstSeed = MaskSeed.value()
            val enabledSecondSeed = MaskSeed.value()
            // The enabled key comes from StringDecoder8.decode; the negative literals are Int
            // values cut to shorts after the xor.
            val enabledKey = StringDecoder8.decode(
                "", (enabledFirstSeed xor -19067).toShort(), (enabledSecondSeed xor -21824).toShort()
            )
            // Unlike fromSavedStateHandle there is no null case: a missing key gives true, and
            // getBoolean returns a primitive.
            val enabled = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            // The count key is rebuilt by BoundServiceConnection.decode from one seed-derived
            // short; if it differs from the key toBundle wrote, containsKey fails and the default
            // count is used.
            val countKey = BoundServiceConnection.decode("", (DispatchSeed.value() xor 0x53ef).toShort())
            val count = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.DEFAULT_COUNT
            val visibleSeed = MaskSeed.value()
            // The visible key comes from HealthSystemsScreenKt.decode with one seed-derived short,
            // and a missing key falls back to true.
            val visibleKey = HealthSystemsScreenKt.decode("", (visibleSeed xor -6759).toShort())
            val visible = if (bundle.containsKey(visibleKey)) bundle.getBoolean(visibleKey) else true
            return ViewArgs2(enabled, count, visible)
        }
    }
}
