/*
 * Holds four nullable status values. toString joins them with label texts that are rebuilt on each
 * call from encoded strings, using keys taken from the Cipher value sources.
 */
package app.ui

data class StatusFlags(
    val enabled: Boolean?,
    val active: Boolean?,
    val count: Int?,
    val visible: Boolean?
) {
    // The label text is stored encoded and decoded on every call.
    override fun toString(): String {
        // Both keys are read from CipherSeed on every call, so the prefix follows its current
        // value.
        val prefixBase = (CipherSeed.value() xor 0x4bde).inv().toShort()
        val prefixStep = (CipherSeed.value() xor -27684).toShort()
        val prefix = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted by prefixBase xor (index * prefixStep), so at index 0 the
            // shift is prefixBase alone. Output goes to the same index, so the array never
            // outgrows the input length.
            prefix[prefixLength] = codec.encode((prefixBase.toInt() xor prefixLength * prefixStep) + codec.decode(codePoint))
            prefixLength++
        }
        // A null field is appended as the text null.
        val withEnabled = StringBuilder().append(String(prefix, 0, prefixLength)).append(enabled)
        val withActive = withEnabled.append(
            SingleKeyCipher.decode("", (CipherShift.value() xor 32062).toShort())
        ).append(active)

        val labelBase = (CipherStep.value() xor 2736).toShort()
        val labelStep = (CipherStep.value() xor 10805).toShort()
        val label = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Keys repeat by index modulo the table size, so with 4 keys index 5 uses keys[1].
            val key = CipherTable.keys[labelLength % CipherTable.keys.size]
            // This subtracts the key xor (index * labelStep + labelBase) rather than adding it.
            label[labelLength] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (labelLength * labelStep + labelBase)))
            labelLength++
        }
        val withCount = withActive.append(String(label, 0, labelLength)).append(count)
        val withVisible = withCount.append(
            DoubleKeyCipher.decode(
                "",
                (CipherOffset.value() xor 30173).toShort(),
                (CipherOffset.value() xor 0x46cc).toShort()
            )
        ).append(visible)

        val suffixBase = (CipherSeed.value() xor -3201).toShort()
        val suffixShift = (CipherSeed.value() xor -5773).toShort()
        // The input has one character, so the loop runs once with suffixLength 0, and the shift is
        // suffixBase minus suffixShift.
        val suffix = IntArray("\t".length)
        val suffixReader = CodePointReader("\t")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            suffix[suffixLength] = codec.encode(suffixBase + suffixLength + codec.decode(codePoint) - suffixShift)
            suffixLength++
        }
        return withVisible.append(String(suffix, 0, suffixLength)).toString()
    }
}
