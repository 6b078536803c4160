/*
 * Maps each insulin action type to a display label built at run time from an encoded source string
 * and 16-bit keys derived from KeySeed, KeyOffset or KeyNonce. Two branches decode inline by
 * walking the source's code points through CharCodec and KeyTable, and the other two delegate to
 * LabelDecoder and PairKeyDecoder.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

object InsulinTypeFormatter {
    @JvmStatic
    fun formatActionType(type: InsulinActionType): String {
        return when (type) {
            InsulinActionType.FAST_ACTING -> {
                // Decodes the label with a per-position key
                val key = (KeySeed.value() xor 0x6c89).toShort()
                val step = (KeySeed.value() xor 10702).toShort()
                // The array is sized by char count, which is never less than the code point count,
                // so every decoded code point fits.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val codec = CharCodec.of(c)
                    val code = codec.decode(c)
                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size]
                    // The offset grows by step at each position: for example, key 3 and step 2 at
                    // index 1 give 3 + 3 + 2 = 8.
                    val offset = key + key + index * step
                    // The mask cycles through KeyTable.KEYS by index modulo its size and is XORed
                    // with the offset before being added to the input code.
                    codes[index] = codec.encode((mask.toInt() xor offset) + code)
                    index++
                }
                // Only the first index entries are used, matching the number of code points
                // actually read.
                String(codes, 0, index)
            }
            InsulinActionType.LONG_ACTING -> LabelDecoder.decode("", (KeyOffset.value() xor 17858).toShort())
            InsulinActionType.PREMIX -> PairKeyDecoder.decode(
                "-",
                (KeyNonce.value() xor 25998).toShort(),
                (KeyNonce.value() xor 25005).toShort(),
            )
            InsulinActionType.UNKNOWN -> {
                // Decodes the label with a per-position key
                val key = (KeyNonce.value() xor 0x27f6).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val codec = CharCodec.of(c)
                    val code = codec.decode(c)
                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size]
                    // Unlike the fast-acting branch, the offset rises by one per position and is
                    // XORed with the mask before the input code is added.
                    codes[index] = codec.encode(((key + key + index) xor mask.toInt()) + code)
                    index++
                }
                String(codes, 0, index)
            }
        }
    }

}
