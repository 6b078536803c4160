/*
 * Builds a string one code point at a time and passes it, with 10, to the view model's origin
 * provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel

class TransmitterPairingOriginSetter(private val vm: TransmitterPairingHelpViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val provider = vm.originFlowProvider
        // the argument is kept encoded and decoded at run time
        val key = (DecoderSeed.value() xor 0x100c).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by a KeyTable entry xor'd with key + index, and the table
            // wraps around with count % size.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (KeyTable.values[count % KeyTable.values.size].toInt() xor (key + count)))
            count++
        }
        // Only the first count slots are used.
        provider.setOriginFor(String(codePoints, 0, count), 10)
    }
}
