/*
 * Reads values and lengths from ByteArrayBox data, caches an array's content hash in its box, and
 * turns single hex characters into their values.
 */
package app.ui

object HexCodec {
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun initialize() {}

    fun getByte(arr: ByteArrayBox, index: Int): Byte = arr.data[index]

    fun length(arr: ByteArrayBox): Int = arr.data.size

    // Caches the array hash in the wrapper; 0 means not yet computed
    fun contentHash(wrapper: ByteArrayBox): Int {
        // An array whose content hash really is 0 gets hashed again on every call, because 0 also
        // means "not cached".
        var h = wrapper.hash
        if (h == 0) {
            h = wrapper.data.contentHashCode()
            wrapper.hash = h
        }
        return h
    }

    /**
     * Either case is accepted: 'F' and 'f' both give 15, and '7' gives 7. Any other character
     * throws IllegalArgumentException with that character as its message.
     */
    fun hexValue(c: Char): Int = when (c.lowercaseChar()) {
        in '0'..'9' -> c.lowercaseChar() - '0'
        in 'a'..'f' -> c.lowercaseChar() - 'a' + 10
        else -> throw IllegalArgumentException(c.toString())
    }

}
