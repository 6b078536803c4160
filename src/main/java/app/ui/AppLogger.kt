/*
 * Implements a logger and a numeric dispatch interface as one singleton that sends every call
 * through handle with a fixed id per method. Handle reduces the id by a seed-derived modulus and
 * branches on the remainder. Two branches assemble text, from a log event or from a tag and
 * message, decoding segments by code point with seed-derived keys and a shared key table. Handle
 * returns null on every path.
 */
package app.ui

@ClassMarker
object AppLogger : Logger3, Dispatchable10 {

    // Routes every entry point by its id; the verbose, debug, info and warn levels are ignored.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor is a constant xored with the seed, so which branch an id reaches depends on
        // the seed's runtime value; any other remainder returns null at once.
        when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            // Calls the three-argument info with a null throwable, which re-enters handle with
            // that method's own id.
            1 -> info(args[0] as String?, args[1] as String?, null)
            10813, 10875, 10893, 11288 -> {
                // The casts keep no result and only check argument types: a wrong type throws
                // ClassCastException, and fewer than three arguments throws
                // ArrayIndexOutOfBoundsException.
                args[0] as String?
                args[1] as String?
                args[2] as Throwable?
            }
            11578 -> {
                val event = args[0] as LogEvent
                val origin = event.origin()
                val details = event.details()
                val builder = StringBuilder()
                // toShort keeps only the low 16 bits of each seed-derived key, which are
                // sign-extended when used in the Int arithmetic below.
                val prefixKey = (StringSeed.value() xor -2790).toShort()
                val stepKey = (StringSeed.value() xor 0xffffc73c.toInt()).toShort()
                val prefixChars = IntArray("".length)
                val prefixReader = CodePointReader("")
                var index = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // The key table is reused cyclically; with four keys, index 5 takes slot 1.
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                    // The shift grows linearly with position: at index 2 with stepKey 3 and
                    // prefixKey 5 it is 11. It is then xored with the table key and subtracted
                    // from the code value.
                    val shift = index * stepKey + prefixKey
                    prefixChars[index] = codec.fromValue(value - (shift xor tableKey.toInt()))
                    index++
                }
                // The composed text is built but not emitted.
                builder.append(String(prefixChars, 0, index)).append(origin)
                    .append(
                        DualKeyDecoder.decode(
                            "",
                            (SeparatorSeed.value() xor 0x3b37).toShort(),
                            (SeparatorSeed.value() xor 0x1c63).toShort()
                        )
                    )
                    .append(details).toString()
                val suffixKey = SuffixSeed.value()
                val suffixStep = SuffixSeed.value()
                TextDecoder.decode("", (suffixKey xor 817).toShort(), (suffixStep xor 25728).toShort())
            }
            12057 -> {
                val tag = args[0] as String?
                val message = args[1] as String?
                args[2] as Throwable?
                val builder = StringBuilder()
                val headerKey = PrefixSeed.value()
                // The header segment is decoded with a single key before the tag is appended.
                val builder1 = builder.append(ShortKeyDecoder.decode("", (headerKey xor 26321).toShort()))
                    .append(tag)
                val baseKey = (MessageSeed.value() xor 7124).toShort()
                val stepKey = (MessageSeed.value() xor 32223).toShort()
                val separatorChars = IntArray("".length)
                val separatorReader = CodePointReader("")
                var index = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                    // Unlike the event branch, the base key is counted twice here, and the result
                    // is added to the code value rather than subtracted.
                    val shift = baseKey + baseKey + index * stepKey
                    separatorChars[index] = codec.fromValue((shift xor tableKey.toInt()) + value)
                    index++
                }
                // The composed texts are built but not emitted.
                builder1.append(String(separatorChars, 0, index)).append(message).toString()
                val trailerKey = (MessageSeed.value() xor 16839).toShort()
                val trailerStep = (MessageSeed.value() xor 0x4c06).toShort()
                val trailerChars = IntArray("".length)
                val trailerReader = CodePointReader("")
                var trailerIndex = 0
                while (trailerReader.hasNext()) {
                    val codePoint = trailerReader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // This loop uses no key table; the product of position and step is xored with
                    // the trailer key, since xor binds looser than multiplication.
                    val shift = trailerIndex * trailerStep xor trailerKey.toInt()
                    trailerChars[trailerIndex] = codec.fromValue(shift + value)
                    trailerIndex++
                }
                String(trailerChars, 0, trailerIndex)
            }
            else -> return null
        }
        return null
    }

    override fun verbose(tag: String?, message: String?, throwable: Throwable?) {
        handle(1039477, tag, message, throwable)
    }

    override fun debug(tag: String?, message: String?, throwable: Throwable?) {
        handle(378255, tag, message, throwable)
    }

    override fun info(tag: String?, message: String?, throwable: Throwable?) {
        handle(1162017, tag, message, throwable)
    }

    override fun warn(tag: String?, message: String?, throwable: Throwable?) {
        handle(452144, tag, message, throwable)
    }

    /**
     * Spreads the caller's arguments back into handle's vararg so they arrive in the same
     * positions.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun log(event: LogEvent) {
        handle(905536, event)
    }

    fun info(tag: String?, message: String?) {
        handle(146953, tag, message)
    }

    override fun error(tag: String?, message: String?, throwable: Throwable?) {
        handle(820293, tag, message, throwable)
    }
}
