/*
 * Logs a throwable as an error through the manager's developer logger. The logged text is a
 * decoded prefix followed by the throwable's message.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

@DeveloperLoggerEntitiesMarker
internal class ErrorLogger2(private val manager: PenManager2) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val logger: IDeveloperLogger = manager.logger
        val message = e.message
        // Decodes the message prefix, one code point at a time.
        val prefixKey = (RoutingKey.current() xor 0x2b07).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by the key plus its index, then converted back through
            // the same codec.
            codes[count] = codec.fromValue(prefixKey + count + codec.toValue(codePoint))
            count++
        }
        // A null message is appended as the text "null".
        val text = StringBuilder().append(String(codes, 0, count)).append(message).toString()
        logger.e(KeyedStringDecoder.decode("", (MaskKey.current() xor 0x1675).toShort()), text)
    }
}
