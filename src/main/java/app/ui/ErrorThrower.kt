/*
 * Rebuilds a message by moving each character of an encoded string through its character table,
 * then throws it as an IllegalStateException, so the lambda never returns normally.
 */
package app.ui

/**
 * Lambda that always throws an IllegalStateException.
 */
val ErrorThrower: () -> Nothing = { 
    val shift = (XorSource.value() xor 0x240a).toShort()
    val step = (XorSource.value() xor 0x7ff8).toShort()
    val codes = IntArray("".length)
    val reader = CharReader("")
    var count = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val table = CharTable.of(code)
        // Each character's table index drops by (count * step) xor shift, because Kotlin applies
        // the multiplication before the infix xor.
        codes[count] = table.fromIndex(table.toIndex(code) - (count * step xor shift.toInt()))
        count++
    }
    throw IllegalStateException(String(codes, 0, count))
}
