/*
 * Handles uncaught coroutine exceptions by assembling a log line from the coroutine's name and the
 * exception message, joined by decoded labels.
 */
package app.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoggingExceptionHandler2(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Either value may be null, for an unnamed coroutine or an exception without a message,
        // and concatenation then inserts the text null.
        val coroutineName = context[CoroutineName]
        val message = exception.message
        // Each decode key is a provider key XORed with a fixed constant and truncated to Short.
        val logText = TextDecoder.decode("", (KeyProvider.key() xor 0x27ee).toShort()) + coroutineName +
            LabelDecoder.decode("", (SecondaryKeyProvider.key() xor 0x2dc0).toShort()) + message
        StringDecoder11.unscramble(
            "",
            (KeyProvider.key() xor 0x52dd).toShort(),
            (KeyProvider.key() xor 0xe96).toShort()
        )
    }
}
