/*
 * Carries a selection flag and an index as navigation arguments for ActionIds.selectionAction.
 * Each read of arguments builds a new Bundle and decodes its two keys again, each with its own
 * loop and seed, before storing the values. toString joins decoded labels with both values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@GeneratedMarker
data class SelectionNavDirections(val isSelected: Boolean = true, val index: Int = DefaultValues.defaultIndex) : NavDirections {

    /**
     * There is no caching: each access builds a new Bundle and decodes both keys again.
     */
    override val arguments: Bundle get() =
        Bundle().also {
            // Decodes the key of the selection argument.
            val selectedKeySeed = (MaskKey.value() xor 0x63fb).toShort()
            // One output code point is written per input code point, so the array needs only the
            // source length.
            val selectedKeyCodePoints = IntArray("".length)
            val selectedKeyReader = CodePointReader("")
            var selectedKeyLength = 0
            while (selectedKeyReader.hasNext()) {
                val codePoint = selectedKeyReader.next()
                val codec = CodePointCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // Masks repeat by position, so with four masks, position 5 uses masks[1].
                val mask = KeyTable.masks[selectedKeyLength % KeyTable.masks.size]
                selectedKeyCodePoints[selectedKeyLength] =
                    codec.fromValue((mask.toInt() xor (selectedKeySeed + selectedKeySeed + selectedKeyLength)) + value)
                selectedKeyLength++
            }
            // Only the slots written so far are passed to the String, bounded by the count of code
            // points read.
            it.putBoolean(String(selectedKeyCodePoints, 0, selectedKeyLength), isSelected)
            // Decodes the key of the index argument.
            val indexKeySeed = (XorKey.value() xor 0x391e).toShort()
            val indexKeyCodePoints = IntArray("".length)
            val indexKeyReader = CodePointReader("")
            var indexKeyLength = 0
            while (indexKeyReader.hasNext()) {
                val codePoint = indexKeyReader.next()
                val codec = CodePointCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val mask = KeyTable.masks[indexKeyLength % KeyTable.masks.size]
                indexKeyCodePoints[indexKeyLength] =
                    codec.fromValue(value - ((indexKeySeed + indexKeyLength) xor mask.toInt()))
                indexKeyLength++
            }
            it.putInt(String(indexKeyCodePoints, 0, indexKeyLength), index)
        }

    /**
     * Fixed for every instance, whatever the argument values.
     */
    override val actionId: Int = ActionIds.selectionAction
    /**
     * The decoded labels come first, then isSelected, then index, then a closing decoded piece.
     */
    override fun toString(): String =
        StringBuffer().append(
            PairKeyDecoder.decode("", (DispatchKey.value() xor 0x6714).toShort(), (DispatchKey.value() xor 0x6a08).toShort())
        ).append(isSelected).append(
            DualKeyDecoder.decode("", (OffsetKey.value() xor 0x607b).toShort(), (OffsetKey.value() xor 0x644f).toShort())
        ).append(index).append(SingleKeyDecoder.decode("", (TailKey.value() xor 0x6508).toShort())).toString()
}
