/*
 * Logs a Throwable through the host's logger under a seed-derived tag, choosing one of three
 * messages. A WrappedIllegalStateException gets a fixed text followed by its stack trace, a null
 * input gets a text alone, and any other throwable gets a different prefix followed by its stack
 * trace. Every text is produced at call time from seed values.
 */
package app.ui

@MarkerAnnotation
class ExceptionLogger(
    val host: PenManager2
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        val isWrapped = throwable is WrappedIllegalStateException
        val tag = TagDecoder.decode("", (SeedProviderB.nextSeed() xor 0x61DF).toShort())
        // The wrapped check runs first; a null input makes isWrapped false, so it falls through to
        // the null branch.
        if (isWrapped) {
            val logger = host.logger
            // The non-null assertion holds because an is-check is false for null.
            val stackTrace = throwable!!.stackTraceToString()
            val seed = MessageSeedProvider.nextSeed()
            logger.e(
                tag,
                MessageDecoder.decode(
                    "",
                    (seed xor 0x4526).toShort(),
                    (MessageSeedProvider.nextSeed() xor 0x5B08).toShort()
                ) + stackTrace
            )
        } else if (throwable == null) {
            val logger = host.logger
            val base = (MessageSeedProvider.nextSeed() xor 0x2C04).toShort()
            // Decode the message one code point at a time against the key table
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                // Key entries repeat cyclically by index modulo the table size; for example, index
                // 5 on a four-entry table uses entry 1.
                val key = KeyTable.keys[index % KeyTable.keys.size]
                val doubled = base + base
                val mask = key.toInt() xor (doubled + index)
                chars[index] = mapper.fromCode(mask + code)
                index++
            }
            logger.e(tag, String(chars, 0, index))
        } else {
            val logger = host.logger
            val stackTrace = throwable.stackTraceToString()
            val builder = StringBuilder()
            val base = (SeedProviderB.nextSeed() xor 0x79CC).toShort()
            // Decode the message prefix one code point at a time against the key table
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                val offset = base + index
                // This branch subtracts (base + index) XOR key from the code, while the null
                // branch adds key XOR (2 * base + index).
                chars[index] = mapper.fromCode(code - (offset xor key.toInt()))
                index++
            }
            logger.e(tag, builder.append(String(chars, 0, index)).append(stackTrace).toString())
        }
    }
}
