/*
 * Wraps a call to handleRemoveSensor on one CorCheckRemoveSensorFragment as a zero-argument
 * function reference. The superclass stores the bound receiver and the fragment's class, along
 * with a name built by referenceName and a signature from ShortKeyDecoder. invoke reads the stored
 * receiver back and delegates to the handler.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveSensorFragmentAction(
    receiver: CorCheckRemoveSensorFragment,
) : FunctionReferenceImpl(
    0,
    receiver,
    CorCheckRemoveSensorFragment::class.java,
    referenceName(),
    ShortKeyDecoder.decode("", (PrimarySeed.value() xor 0x727c).toShort()),
    0
), Function0<Unit> {
    override fun invoke() {
        // The cast holds because the constructor always passes a CorCheckRemoveSensorFragment as
        // the receiver.
        CorCheckRemoveSensorFragment.handleRemoveSensor(this.receiver as CorCheckRemoveSensorFragment)
    }

    companion object {
        // Decodes the referenced member's name code point by code point with a rolling key.
        private fun referenceName(): String {
            // base and step feed the mask index * step + base, so the mask moves by step for each
            // successive code point.
            val base = (SecondarySeed.value() xor 0x32fa).toShort()
            val step = (SecondarySeed.value() xor 0x4924).toShort()
            val codePoints = IntArray("".length)
            val cursor = EncodedStringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Keys are reused cyclically, because index is taken modulo the table size.
                val key = KeyTable.values[index % KeyTable.values.size]
                val mask = index * step + base
                codePoints[index] = codec.encode(decoded - (mask xor key.toInt()))
                index++
            }
            // Only the first index slots were written, so the result is cut to that count.
            return String(codePoints, 0, index)
        }
    }
}
