package app.ui

object LegalAgreementDefault : TextHolder(legalAgreementDefaultText())

private fun legalAgreementDefaultText(): String {
    val seed = SeedHolder.seedKey()
    val base: Short = ((seed or 0x3F31) and (seed.inv() or 0x3F31.inv())).toShort()
    val seedVal = SeedHolder.seedKey()
    val offset: Short = ((seedVal or 0x5729) and (seedVal.inv() or 0x5729.inv())).toShort()
    val raw = ""
    val chars = IntArray(raw.length)
    var idx = 0
    val iter = StringCursor(raw)

    // Decodes the stored text one code point at a time, shifted by position and both keys.
    while (iter.hasNext()) {
        val cp = iter.nextCodePoint()
        val codec = FieldCodec.of(cp)
        chars[idx] = codec.decodeUnit(codec.unmask(cp) + idx + base + offset)
        idx++
    }

    return String(chars, 0, idx)
}
