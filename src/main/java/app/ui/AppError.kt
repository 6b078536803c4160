/*
 * Computes the label text for the AppError singleton when it initializes, rewriting each code
 * point of a source string through a codec and a position-based offset.
 */
package app.ui

object AppError : LabeledValue2(decodeText(), null)

private fun decodeText(): String {
    val seedKey  = (RandomSource.nextInt3() xor 0x5B62).toShort().toInt()
    val decoyKey = (RandomSource.nextInt3() xor 0x3951).toShort().toInt()
    val raw      = ""
    val out      = IntArray(raw.length)
    val reader   = CodePointReader(raw)
    var count    = 0
    while (reader.hasNext()) {
        val c           = reader.nextCodePoint()
        val codec       = FieldCodec.forCodePoint(c)
        val transformed = codec.transform(c)
        // At count 0 the offset is seedKey alone.
        val offset      = (count * decoyKey) xor seedKey
        out[count] = codec.encode(offset + transformed)
        count++
    }
    return String(out, 0, count)
}
