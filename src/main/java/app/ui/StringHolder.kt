/*
 * Builds StringHolder's text by running each cursor code, offset by a key from a flag value and
 * its position, through that code's scheme.
 */
package app.ui

/** Singleton [TextHolder] whose text is decoded when the object is created. */
object StringHolder : TextHolder(decodeValue())

private fun decodeValue(): String {
    val seed = RandomSource.getFlagValue()
    val verifier = ((seed or 0x7e39) and (seed.inv() or 32313.inv())).toShort().toInt()

    val units = IntArray("".length)
    val codes = StringCursor("")
    var index = 0
    while (codes.hasNext()) {
        val code = codes.next()
        val scheme = FieldCodec.of(code)
        val stored = scheme.codeOf(code)
        // This equals twice verifier plus index.
        val key = (verifier and verifier) + (verifier or verifier) + index
        // The sum (a and b) + (a or b) equals a + b, so the scheme receives key plus stored.
        units[index] = scheme.transform((key and stored) + (key or stored))
        index++
    }

    return String(units, 0, index)
}
