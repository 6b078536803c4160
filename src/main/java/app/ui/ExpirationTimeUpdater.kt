/*
 * Refreshes the view model's currentTime from the time provider and then reschedules itself on the
 * view model's handler through reflection. The handler's class name and method name are decoded
 * from strings at run time. The method takes an object of a decoded class and a long delay.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

class ExpirationTimeUpdater(
    val viewModel: InAppAlertSensorExpirationDialogViewModel,
) : Runnable {
    override fun run() {
        val currentDate = viewModel.timeProvider.currentDate
        viewModel.currentTime.value = currentDate
        val handler = viewModel.handler
        val delayMillis = TimeUnit.MINUTES.toMillis(1L)
        val cipherSeed = CipherSeed.value()
        val key = ((cipherSeed or 0x4e1) and (cipherSeed.inv() or 1249.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted by the key XOR its index.
            codes[index] = codec.encode(((key or index) and (key.inv() or index.inv())) + codec.decode(codePoint))
            index++
        }
        // the handler method is looked up by name and invoked with this runnable and a one-minute delay
        val handlerClass = Class.forName(String(codes, 0, index))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringUnscrambler.decode("", (DecodeSeed.value() xor 0x37).toShort())),
            java.lang.Long.TYPE
        )
        val arguments = arrayOf<Any>(this, delayMillis)
        val scrambleSeed = ScrambleSeed.value()
        val method = handlerClass.getMethod(
            StringDecoder.decode("", ((21076.inv() and scrambleSeed) or (scrambleSeed.inv() and 0x5254)).toShort()),
            *parameterTypes
        )
        // Exceptions thrown by the invoked method reach the caller as their cause, not wrapped in
        // InvocationTargetException.
        try {
            method.isAccessible = true
            method.invoke(handler, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
