/*
 * Supplies a fragment's arguments Bundle. When the fragment has no arguments, it does not return a
 * default. Instead, it builds a message that wraps the fragment's string form between two pieces
 * of text and throws IllegalStateException.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments: Bundle? = this.fragment.arguments
        if (arguments != null) {
            return arguments
        }
        // Reached only when arguments are null; the message is assembled as prefix, then fragment,
        // then suffix.
        val builder = StringBuilder()

        // Decodes the text placed before the fragment in the message
        val prefixShift = (PrimarySeed.value() xor -15537).toShort()
        val prefixOffset = (PrimarySeed.value() xor -31399).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // The shift grows with the position, so the same input character maps differently at
            // each index.
            prefixCodes[prefixLength] = mapper.fromIndex(prefixShift + prefixLength + index + prefixOffset)
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(this.fragment)

        // Decodes the text placed after the fragment in the message
        val suffixShift = (SecondarySeed.value() xor 0x3336).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // Keys are taken cyclically, e.g. with 4 keys position 5 uses keys[1].
            val key = KeyTable.keys[suffixLength % KeyTable.keys.size]
            suffixCodes[suffixLength] =
                mapper.fromIndex((key.toInt() xor (suffixShift + suffixShift + suffixLength)) + index)
            suffixLength++
        }
        val message = builder.append(String(suffixCodes, 0, suffixLength)).toString()
        // Because it throws here, invoke never returns without a Bundle.
        throw IllegalStateException(message)
    }
}
