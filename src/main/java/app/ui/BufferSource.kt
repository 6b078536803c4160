package app.ui

/**
 * Returns the next byte in this source.
 */
fun BufferedSource2.readByte(): Byte {
    require(1)
    return buffer.readByte()
}

/**
 * Removes four bytes from this source and returns a 32-bit signed integer.
 */
fun BufferedSource2.readInt(): Int {
    require(4)
    return buffer.readInt()
}

/**
 * Returns the index of the option this source begins with and consumes it,
 * or -1 if no option matches.
 */
fun BufferedSource2.select(options: SelectOptions): Int {
    check(!closed) { "" }
    do {
        val index = buffer.selectPrefix(options, true)
        // -2 means more data is needed to decide.
        if (index != -2) {
            if (index != -1) {
                val selectedSize = options.byteStrings[index].size
                buffer.skip(selectedSize.toLong())
                return index
            }
            return -1
        }
    } while (source.read(buffer, 8192L) != -1L)
    return -1
}

/**
 * Removes four bytes from this source and returns a 32-bit signed integer.
 */
fun BufferedSource2.readIntLe(): Int {
    require(4)
    return buffer.readIntLe()
}

/**
 * Removes and returns the UTF-8 code point at the beginning of this buffer.
 */
fun BufferedSource2.readUtf8CodePoint(): Int {
    require(1)
    val b0 = buffer[0].toInt()
    // Make sure all bytes of the code point are buffered.
    when {
        b0 and 0xe0 == 0xc0 -> {
            // 110xxxxx
            require(2)
        }

        b0 and 0xf0 == 0xe0 -> {
            // 1110xxxx
            require(3)
        }

        b0 and 0xf8 == 0xf0 -> {
            // 11110xxx
            require(4)
        }
    }
    return buffer.readUtf8CodePoint()
}
