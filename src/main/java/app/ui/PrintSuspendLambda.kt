/*
 * Returns a coroutine-scope lambda that, when run, prints a computed prefix followed by msg, then
 * runs block.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

fun printSuspendLambda(msg: String, block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    // Decodes the obfuscated message prefix at runtime.
    val first = (SeedSource.value() xor 0xffffcdae.toInt()).toShort()
    val second = (SeedSource.value() xor 0xfffffbbc.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val mapper = CharMapper.forCode(codePoint)
        // Each code point is lowered by the position-dependent offset first + count, and by
        // second, before being mapped back to a code point.
        codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (first + count) - second)
        count++
    }
    println(String(codes, 0, count) + msg)
    block()
}
