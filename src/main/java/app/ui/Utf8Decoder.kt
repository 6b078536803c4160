package app.ui

import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads

public const val REPLACEMENT_BYTE: Byte = 63

public const val REPLACEMENT_CHARACTER: Char = '\ufffd'

public const val REPLACEMENT_CODE_POINT: Int = 0xfffd

public const val HIGH_SURROGATE_HEADER: Int = 0xd7c0

public const val LOW_SURROGATE_HEADER: Int = 0xdc00

// XOR-ing these with the shifted bytes cancels the sign extension and the UTF-8 prefix bits.
public const val MASK_TWO_BYTES: Int = 0x0f80

public const val MASK_THREE_BYTES: Int = -0x01e080

public const val MASK_FOUR_BYTES: Int = 0x381f80

/**
 * Decodes a two-byte UTF-8 sequence starting at [start], passing the code point
 * (or [REPLACEMENT_CODE_POINT]) to [putChar]. Returns the number of bytes consumed.
 */
public inline fun ByteArray.decodeUtf8TwoBytes(
    start: Int,
    end: Int,
    putChar: (Int) -> Unit
): Int {
    if (end <= start + 1) {
        putChar(REPLACEMENT_CODE_POINT)
        return 1
    }

    val byte0 = this[start]

    val byte1 = this[start + 1]

    if ((byte1.toInt() and 0xc0) != 0x80) {
        putChar(REPLACEMENT_CODE_POINT)
        return 1
    }

    val char = byte1.toInt() xor MASK_TWO_BYTES xor (byte0.toInt() shl 6)
    if (char < 0x80) {
        // Overlong encoding.
        putChar(REPLACEMENT_CODE_POINT)
    } else {
        putChar(char)
    }
    return 2
}

/**
 * Decodes a three-byte UTF-8 sequence starting at [start], passing the code point
 * (or [REPLACEMENT_CODE_POINT]) to [putChar]. Returns the number of bytes consumed.
 */
public inline fun ByteArray.decodeUtf8ThreeBytes(
    start: Int,
    end: Int,
    putChar: (Int) -> Unit
): Int {
    if (end <= start + 2) {
        putChar(REPLACEMENT_CODE_POINT)
        if (end <= start + 1 || (this[start + 1].toInt() and 0xc0) != 0x80) {
            return 1
        }
        return 2
    }

    val byte0 = this[start]

    val byte1 = this[start + 1]

    if ((byte1.toInt() and 0xc0) != 0x80) {
        putChar(REPLACEMENT_CODE_POINT)
        return 1
    }

    val byte2 = this[start + 2]

    if ((byte2.toInt() and 0xc0) != 0x80) {
        putChar(REPLACEMENT_CODE_POINT)
        return 2
    }

    val char = byte2.toInt() xor MASK_THREE_BYTES xor (byte1.toInt() shl 6) xor (byte0.toInt() shl 12)
    when {
        // Overlong encoding.
        char < 0x800 -> putChar(REPLACEMENT_CODE_POINT)
        // Surrogates are not valid code points.
        char >= 0xd800 && char < 0xe000 -> putChar(REPLACEMENT_CODE_POINT)
        else -> putChar(char)
    }
    return 3
}

/**
 * Decodes a four-byte UTF-8 sequence starting at [start], passing the code point
 * (or [REPLACEMENT_CODE_POINT]) to [putChar]. Returns the number of bytes consumed.
 */
public inline fun ByteArray.decodeUtf8FourBytes(
    start: Int,
    end: Int,
    putChar: (Int) -> Unit
): Int {
    if (end <= start + 3) {
        putChar(REPLACEMENT_CODE_POINT)
        if (end > start + 1 && (this[start + 1].toInt() and 0xc0) == 0x80) {
            if (end > start + 2 && (this[start + 2].toInt() and 0xc0) == 0x80) {
                return 3
            }
            return 2
        }
        return 1
    }

    val byte0 = this[start]

    val byte1 = this[start + 1]

    if ((byte1.toInt() and 0xc0) != 0x80) {
        putChar(REPLACEMENT_CODE_POINT)
        return 1
    }

    val byte2 = this[start + 2]

    if ((byte2.toInt() and 0xc0) != 0x80) {
        putChar(REPLACEMENT_CODE_POINT)
        return 2
    }

    val byte3 = this[start + 3]

    if ((byte3.toInt() and 0xc0) != 0x80) {
        putChar(REPLACEMENT_CODE_POINT)
        return 3
    }

    val char = byte3.toInt() xor MASK_FOUR_BYTES xor (byte2.toInt() shl 6) xor
        (byte1.toInt() shl 12) xor (byte0.toInt() shl 18)
    when {
        // Beyond the Unicode range.
        char > 0x10ffff -> putChar(REPLACEMENT_CODE_POINT)
        // Surrogates are not valid code points.
        char >= 0xd800 && char < 0xe000 -> putChar(REPLACEMENT_CODE_POINT)
        // Overlong encoding.
        char < 0x10000 -> putChar(REPLACEMENT_CODE_POINT)
        else -> putChar(char)
    }
    return 4
}

@JvmName("pgye")
@JvmOverloads
public fun Utf16Str(str: String, start: Int = 0, end: Int = str.length): Long =
    Utf8Length.count(str, start, end)
