/*
 * Describes one navigation action carrying two booleans and a position. The arguments getter packs
 * them into a Bundle under keys it rebuilds character by character from seed values and a shared
 * key table. toString builds its text the same way, so keys and labels are recomputed on every
 * access instead of being stored.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The defaults give a direction with both flags true and the position from DefaultValues.POSITION;
 * as a data class, equality compares all three fields.
 */
data class NavDirectionsWithFlags(
    val includeAll: Boolean = true,
    val position: Int = DefaultValues.POSITION,
    val hasFlag: Boolean = true
) : NavDirections {
    override val actionId: Int = ResourceIds35.directionsAction

    /**
     * A new Bundle is built on each read, so a caller can change it without touching this object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(
                SecHeaderXObfuscatedMatcher3.appendCharTo("", (KeySeed.value() xor 0xffffe0d5.toInt()).toShort()),
                this.includeAll
            )

            // Key for the int argument, decoded against the shared key table
            val positionKeyBase = (CoreSeed.value() xor 0x4530).toShort()
            val positionKeyStep = (CoreSeed.value() xor 0x4ea1).toShort()
            // Each input character yields one output code, so an array sized to the source length
            // is never overrun.
            val positionKeyCodes = IntArray("".length)
            val positionKeyCursor = CharCursor("")
            var positionKeyLength = 0
            while (positionKeyCursor.hasMore()) {
                val ch = positionKeyCursor.nextCode()
                val mapper = CharMapper.forChar(ch)
                val code = mapper.toCode(ch)
                // Indexing modulo the table size reuses the key table in a cycle when the source
                // is longer than the table.
                val key = CipherKeys.table[positionKeyLength % CipherKeys.table.size]
                // Both seed values were narrowed to 16 bits but add as Int here, so the mask grows
                // by positionKeyStep with each index.
                val mask = positionKeyBase + positionKeyBase + positionKeyLength * positionKeyStep
                positionKeyCodes[positionKeyLength] = mapper.fromCode((key.toInt() xor mask) + code)
                positionKeyLength++
            }
            result.putInt(String(positionKeyCodes, 0, positionKeyLength), this.position)

            // Key for the second boolean argument
            val flagKeyBase = (ArgumentSeed.value() xor 0x5faa).toShort()
            val flagKeyStep = (ArgumentSeed.value() xor 0x6472).toShort()
            val flagKeyCodes = IntArray("".length)
            val flagKeyCursor = CharCursor("")
            var flagKeyLength = 0
            while (flagKeyCursor.hasMore()) {
                val ch = flagKeyCursor.nextCode()
                val mapper = CharMapper.forChar(ch)
                val code = mapper.toCode(ch)
                // Unlike the int key, no key table is used; each character is shifted by
                // flagKeyBase XORed with a step that grows with its index.
                val mask = flagKeyLength * flagKeyStep
                flagKeyCodes[flagKeyLength] = mapper.fromCode((flagKeyBase.toInt() xor mask) + code)
                flagKeyLength++
            }
            result.putBoolean(String(flagKeyCodes, 0, flagKeyLength), this.hasFlag)
            return result
        }

    /**
     * Replaces the generated data class text: it appends each decoded label followed by its field
     * value, in the order includeAll, position, hasFlag, and then a decoded suffix.
     */
    override fun toString(): String {
        val includeAll = this.includeAll
        val position = this.position
        val hasFlag = this.hasFlag
        val builder = StringBuilder()

        val prefixBase = (PrefixSeed.value() xor 0x5c34).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasMore()) {
            val ch = prefixCursor.nextCode()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            // Each character is shifted down by prefixBase plus its index.
            prefixCodes[prefixLength] = mapper.fromCode(code - (prefixBase + prefixLength))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(includeAll)

        val positionLabelBase = (LabelSeed.value() xor 0x2d8e).toShort()
        val positionLabelStep = (LabelSeed.value() xor 0x2c2b).toShort()
        val positionLabelCodes = IntArray("".length)
        val positionLabelCursor = CharCursor("")
        var positionLabelLength = 0
        while (positionLabelCursor.hasMore()) {
            val ch = positionLabelCursor.nextCode()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            val key = CipherKeys.table[positionLabelLength % CipherKeys.table.size]
            val step = positionLabelLength * positionLabelStep
            // Subtracts the cyclic table entry XORed with base plus index times step.
            positionLabelCodes[positionLabelLength] =
                mapper.fromCode(code - (key.toInt() xor (step + positionLabelBase)))
            positionLabelLength++
        }
        builder.append(String(positionLabelCodes, 0, positionLabelLength)).append(position)

        val flagLabelBase = (KeySeed.value() xor 0xffffd894.toInt()).toShort()
        val flagLabelOffset = (KeySeed.value() xor -0xcd6).toShort()
        val flagLabelCodes = IntArray("".length)
        val flagLabelCursor = CharCursor("")
        var flagLabelLength = 0
        while (flagLabelCursor.hasMore()) {
            val ch = flagLabelCursor.nextCode()
            val mapper = CharMapper.forChar(ch)
            val code = mapper.toCode(ch)
            // The shift is base plus index, offset back by flagLabelOffset; both values come from
            // KeySeed.
            flagLabelCodes[flagLabelLength] = mapper.fromCode(code - (flagLabelBase + flagLabelLength) + flagLabelOffset)
            flagLabelLength++
        }
        builder.append(String(flagLabelCodes, 0, flagLabelLength)).append(hasFlag)

        // The closing text comes from TextDecoder with two CoreSeed-derived values instead of an
        // inline loop.
        return builder.append(
            TextDecoder.decode("", (CoreSeed.value() xor 0x1f42).toShort(), (CoreSeed.value() xor 0x45f2).toShort())
        ).toString()
    }
}
