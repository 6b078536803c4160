/*
 * Sets the origin on the view model's origin flow provider, passing a name rebuilt from stored
 * code points and the value 2.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsViewModel

internal suspend fun OnboardingBasicsViewModel.SetOriginSuspendLambda() {
    val provider = originFlowProvider
    // the origin name is stored encoded and decoded here
    val key = (OriginSeedProvider.seed() xor 31343).toShort()
    val offset = (OriginSeedProvider.seed() xor 17139).toShort()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Unlike the serializer provider, the offset is subtracted here rather than added, so the
        // two mappings are not interchangeable.
        codePoints[index] = codec.charOf(key + index + codec.codeOf(codePoint) - offset)
        index++
    }
    provider.setOriginFor(String(codePoints, 0, index), 2)
}
