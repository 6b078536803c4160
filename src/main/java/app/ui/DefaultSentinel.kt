package app.ui

/** Screen route object. */
object DefaultSentinel : ScreenRoute(decodeSentinelText())

// Decodes the route name using two keys from the string key source.
private fun decodeSentinelText(): String {
    val r0 = StringKey.value()
    val r1 = StringKey.value()
    return decodeString("",
        (r0 xor 0x582B).toShort(),
    (r1 xor 0x3368).toShort())
}
