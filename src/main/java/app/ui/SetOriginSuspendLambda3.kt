/*
 * Builds a suspend lambda that decodes an origin name and passes it, with 11, to the view model's
 * origin flow provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel

/**
 * The provider is read when the lambda runs, not when it is created.
 */
fun PairingUnsuccessfulHelpViewModel.setOriginSuspendLambda(): suspend () -> Unit = {
    val provider = originFlowProvider
    // Decode the encoded origin name.
    val originKey = (OriginKeySeed.value() xor 0x1a24).toShort().toInt()
    val cursor = StringCursor("")
    val codes = IntArray("".length)
    var length = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // Each code is lowered by three times the key plus its index; at index 2 that is 3k + 2.
        codes[length] = codec.fromCode(codec.toCode(ch) - (originKey + originKey + originKey + length))
        length++
    }
    provider.setOriginFor(String(codes, 0, length), 11)
}
