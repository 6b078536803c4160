/*
 * Wraps a FendariaWebViewFragment receiver as a one-argument function reference, so calling it
 * with a URL runs configureAndLoadWebView on that fragment. Companion helpers compute the
 * reference's name and signature strings when the superclass is constructed.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the web view fragment's configure-and-load method.
 */
internal class WebViewLoadFunction(
    receiver: Any?,
) : Function1<String, Any?>,
    FunctionReferenceImpl(
        1,
        receiver,
        FendariaWebViewFragment::class.java,
        nameOf(),
        signatureOf(),
        0,
    ) {
    /**
     * The bound receiver is cast, so a receiver that is not a FendariaWebViewFragment throws
     * ClassCastException.
     */
    override operator fun invoke(url: String) {
        (this.receiver as FendariaWebViewFragment).configureAndLoadWebView(url)
    }

    companion object {
        // Decodes the referenced function's name character by character.
        private fun nameOf(): String {
            val key = (SeedHolder.seedKey() xor 0x6e3).toShort()
            val decoded = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                // Each output code point comes from the input code point's code plus three times
                // the key plus its position. The same input character therefore maps to different
                // outputs at different indices.
                decoded[index] = codec.toChar(key * 3 + index + codec.toCode(codePoint))
                index++
            }
            return String(decoded, 0, index)
        }

        private fun signatureOf(): String =
            PhotoPickerScreen.decodeString("", (SeedRandom.nextInt() xor 0xffffd1a1.toInt()).toShort())
    }
}
