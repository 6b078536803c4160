/*
 * Acts as a zero-argument function reference that calls navigateToWebView on a
 * StartNewSensorFragment receiver. Its name and signature strings are built when the object is
 * constructed: decodeName supplies the name, and StringDecoder5 supplies the signature using a key
 * from KeySeed3.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.StartNewSensorFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateToWebViewReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    StartNewSensorFragment::class.java,
    decodeName(),
    StringDecoder5.decodeString("", (KeySeed3.value() xor 0x1bd5).toShort()),
    0
), Function0<Any?> {

    override fun invoke() {
        (receiver as StartNewSensorFragment).navigateToWebView()
    }

    private companion object {
        // Decodes the referenced function's name
        fun decodeName(): String {
            val key1 = (KeySeed2.value() xor 0x24f1).toShort()
            val key2 = (KeySeed2.value() xor 0x3738).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = KeyTable.KEYS[count % KeyTable.KEYS.size]
                // The shift for each code point grows with its position (twice key1 plus count
                // times key2) and is XORed with a KEYS entry that cycles by count.
                val offset = key1 + key1 + count * key2
                codes[count] = codec.encode((offset xor tableKey.toInt()) + decoded)
                count++
            }
            return String(codes, 0, count)
        }
    }
}
