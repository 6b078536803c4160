/*
 * Appends a decoded suffix to a caller's string. Each named method passes its own selector and the
 * string to dispatchCase, whose four cases differ in where the key comes from and which decoder
 * builds the suffix. The object also offers pass-through helpers and nextSeed, which other code
 * calls by name.
 */
package app.ui

object StringDecoder4 {
    // The selector is reduced by a runtime key to pick the case to run.
    private fun dispatchCase(selector: Int, vararg p: Any?): Any? {
        // Only remainders 1 to 4 produce a string; any other remainder returns null.
        return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1 -> {
                val s = p[0] as String
                val key = SeedRandom.nextInt()
                // The XOR result is cut to a Short, keeping only its low 16 bits, so 0x12345
                // becomes 0x2345.
                s + KeyedStringDecoder.decode("", (key xor -22268).toShort())
            }
            2 -> {
                val s = p[0] as String
                val builder = StringBuilder().append(s)
                // After the cut to 16 bits, key.toInt() below sign-extends the value, so a Short
                // of 0x8000 becomes -32768.
                val key = (MersenneTwister.nextInt() xor 0x50dc).toShort()
                // The array is sized by the char length of the same string the cursor walks.
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                // Decodes the suffix one code point at a time.
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharDecoder2.forCodePoint(codePoint)
                    // Each code point mixes the key with its position before the codec offset is
                    // added and the sum is re-encoded. With a key of 0x10, index 0 uses 0x10,
                    // index 1 uses 0x11 and index 2 uses 0x12.
                    codePoints[index] = codec.encode((key.toInt() xor index) + codec.decodeIndex(codePoint))
                    index++
                }
                // Only the first index entries of the array become the appended text.
                builder.append(String(codePoints, 0, index)).toString()
            }
            3 -> {
                val s = p[0] as String
                // The key source is SeededRandom2 here, but the same 16-bit cut applies.
                val key = SeededRandom2.nextSecureInt()
                s + ShortKeyStringDecoder.decode("", (key xor 0x643d).toShort())
            }
            4 -> {
                val s = p[0] as String
                // HashConstants.getHash() is called twice, giving each of the two decoder keys its
                // own value.
                val firstKey = (HashConstants.getHash() xor 0x4d70).toShort()
                val secondKey = HashConstants.getHash()
                s + TwoKeyStringDecoder.decode("", firstKey, (secondKey xor 0x7e49).toShort())
            }
            else -> null
        }
    }

    /**
     * Each wrapper fixes one selector. Which case it reaches depends on the runtime divisor, not
     * on the wrapper's name.
     */
    fun decodeLabel(s: String): String = dispatchCase(563317, s) as String
    fun decodeText(s: String): String = dispatchCase(1163373, s) as String
    fun decodeTitle(s: String): String = dispatchCase(955190, s) as String
    fun decodeSummary(s: String): String = dispatchCase(1187866, s) as String
    /**
     * Allows any selector and arguments; every case casts p[0] to String, so a call that reaches
     * one must pass a string first.
     */
    fun dispatch(i: Int, vararg args: Any?) = dispatchCase(i, *args)

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeString(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeKey(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun text(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun lookupSymbol(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun keyOf(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decryptString(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeStr(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeMessage(encoded: String, vararg keys: Any?): String = encoded
    @JvmStatic fun decodeL(encoded: String, vararg keys: Any?): String = encoded
    // Helper of the hidden strings: a key seed; gives RandomSource.nextInt3().
    @JvmStatic fun nextSeed(): Int = RandomSource.nextInt3()
}
