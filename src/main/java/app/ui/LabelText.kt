package app.ui

object LabelText {
    override fun toString(): String {
        val opId = (SeededRandom2.nextSecureInt() xor 0x10aa).toShort()
        val opMask2 = (SeededRandom2.nextSecureInt() xor 0x219c).toShort()
        val maskVal1 = ""
        val scalars = IntArray(maskVal1.length)
        val reader = CodePointReader(maskVal1)
        var iterationIndex = 0
        // Each code point is shifted back by the key plus its position, then by the second key.
        while (reader.hasNext()) {
            val fc = reader.next()
            val codec = FieldCodec.forCodePoint(fc)
            val maskedScalar = codec.mapCodePoint(fc)
            val sub = maskedScalar - (opId + iterationIndex)
            scalars[iterationIndex] = codec.toCodePoint(sub + opMask2)
            iterationIndex++
        }
        return String(scalars, 0, iterationIndex)
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
}
