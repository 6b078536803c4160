/*
 * Invokes, by reflection, a method on the view model's handler with its runnable as the only
 * argument. The target class, parameter type and method names are each rebuilt at run time from
 * keyed strings seeded by StringSeed or NameSeed.
 */
package app.ui

import android.os.Handler
import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel
import java.lang.reflect.InvocationTargetException

class SensorCardPostLambda(private val  model: SensorCardViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val handler: Handler = model.handler
        val runnable = model.runnable
        val shift = (StringSeed.value() xor 0x9fd).toShort()
        val offset = (StringSeed.value() xor 0x152).toShort()
        // Decodes the target class name one code point at a time
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point loses shift plus its position, then is re-encoded with offset added.
            val value = codec.decode(codePoint) - (shift + index)
            codePoints[index] = codec.encode(value + offset)
            index++
        }
        // index is the decoded length, so only filled code points form the name.
        val targetClass = Class.forName(String(codePoints, 0, index))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                TypeNameDecoder.decode("", (StringSeed.value() xor 0x323e).toShort(), (StringSeed.value() xor 0x3fe3).toShort())
            )
        )
        val arguments = arrayOf<Any?>(runnable)
        // Calls the handler method reflectively with the view model's runnable
        val method = targetClass.getMethod(MethodNameDecoder.decode("", (NameSeed.value() xor 0x3def).toShort()), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(handler, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper.
            throw e.cause!!
        }

    }
}
