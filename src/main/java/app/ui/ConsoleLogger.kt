package app.ui

import java.io.PrintStream

/**
 * A logger that prints to standard error when its minimum level is [LogLevel2.WARNING]
 * or higher, and to standard output otherwise.
 */
internal class ConsoleLogger @JvmOverloads constructor(
    minLevel: LogLevel2 = LogLevel2.INFO,
) : AbstractLogger(minLevel) {

    /** The stream to report messages. */
    @JvmField
    val stream: PrintStream = if (minLevel >= LogLevel2.WARNING) System.err else System.out

    override fun log(level: LogLevel2, message: String) {
        val builder = StringBuilder().append('[').append(level)
        val shiftBase = OffsetSeed.value()
        val shift = (shiftBase xor 0x77e2).toShort()
        val offsetBase = OffsetSeed.value()
        val offset = (offsetBase xor 0x3c58).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCodePoint(code)
            val shifted = codec.decode(code) - (shift + length)
            codePoints[length] = codec.encode(shifted + offset)
            length++
        }
        stream.println(builder.append(String(codePoints, 0, length)).append(message).toString())
    }
}
