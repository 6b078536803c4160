/*
 * Describes navigation to the flow destination with three arguments: whether the flow is new, the
 * starting page index and whether it is a product flow. Each read of arguments builds a new
 * Bundle, deriving every key from seed values before putting its value.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlowNavDirections(
    val isNewFlow: Boolean = true,
    val startPageIndex: Int = DefaultValues.PAGE_INDEX,
    val isProductFlow: Boolean = true
) : NavDirections {

    override val actionId: Int = NavActionIds.TO_FLOW

    // Argument keys are stored encoded and decoded at runtime
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val newFlowKeyFirst = (KeySeed.value() xor -0x727c).toShort()
            val newFlowKeySecond = (KeySeed.value() xor -0x5452).toShort()
            bundle.putBoolean(PairKeyDecoder.decode("", newFlowKeyFirst, newFlowKeySecond), isNewFlow)

            val pageKeySeed = (MaskSeed.value() xor 0x3f1a).toShort()
            val pageKeyChars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableValue = KeyTable.values[index % KeyTable.values.size]
                // Each character adds the decoded code point to the table entry at index modulo
                // table size, XORed with twice the seed plus the index.
                pageKeyChars[index] = codec.encode((tableValue.toInt() xor (pageKeySeed + pageKeySeed + index)) + decoded)
                index++
            }
            // Only the first index slots were filled, so the key spans exactly the code points
            // read.
            bundle.putInt(String(pageKeyChars, 0, index), startPageIndex)

            val productFlowKey = (KeySeed.value() xor -0x4380).toShort()
            bundle.putBoolean(SingleKeyDecoder.decode("", productFlowKey), isProductFlow)
            return bundle
        }
}
