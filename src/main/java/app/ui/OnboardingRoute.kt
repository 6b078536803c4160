package app.ui

object OnboardingRoute : TextHolder(
    decodeOnboardingRoute()
)

// Shifts each code point back by the seed-derived key plus its position.
private fun decodeOnboardingRoute(): String {
    val key = (TextSeed.value() xor 13078).toShort()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (key + index))
        index++
    }
    return String(codePoints, 0, index)
}
