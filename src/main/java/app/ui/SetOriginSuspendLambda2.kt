/*
 * Sets an origin on the view model's originFlowProvider twice, each time with 1: first with a name
 * from StringDecoder10, then with one rebuilt inline by lowering each code point by the key xored
 * with its index.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

suspend fun setOrigin(viewModel: GlucoseScreenStateViewModel) {
    viewModel.originFlowProvider.setOriginFor(
        StringDecoder10.decode("", (SeedAlpha.get() xor 0x6ea4).toShort()),
        1,
    )

    val provider = viewModel.originFlowProvider
    // The origin string is decoded code point by code point at runtime.
    val key = (DispatchSeed.get() xor 0x632f).toShort()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var length = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val mapper = CharMapper.of(codePoint)
        codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key.toInt() xor length))
        length++
    }
    provider.setOriginFor(String(codePoints, 0, length), 1)
}
