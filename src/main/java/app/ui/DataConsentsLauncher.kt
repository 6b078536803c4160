/*
 * Opens DataConsentsActivity from a given context by building an explicit intent and calling
 * LaunchHook.notifyLaunch before any lookup. It then resolves a class, one parameter type and a
 * method name at runtime, and invokes that method on the context with the intent. The class and
 * parameter names come from per-character loops keyed by KeyTable and a seed, and the method name
 * comes from StringDecoder. If the invoked method throws, its own cause is rethrown.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity
import java.lang.reflect.InvocationTargetException

class DataConsentsLauncher {
    fun launch(context: Context) {
        val intent = Intent(context, DataConsentsActivity::class.java)
        LaunchHook.notifyLaunch()

        // The launch call is resolved by reflection from names decoded at runtime
        val receiverKey = (PrimarySeed.value() xor 0x7d4c).toShort()
        // The buffer has one slot per UTF-16 unit of the source, and each code point read fills
        // one slot, so it is never too short.
        val receiverName = IntArray("".length)
        val receiverReader = CodePointReader("")
        var receiverLength = 0
        while (receiverReader.hasNext()) {
            val codePoint = receiverReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val key = KeyTable.values[receiverLength % KeyTable.values.size].toInt()
            // The key cycles through KeyTable by index modulo its size, and (key xor (receiverKey
            // + index)) is subtracted from the decoded value before re-encoding; for a
            // hypothetical 4-entry table, index 5 uses values[1].
            receiverName[receiverLength] = codec.encode(value - (key xor (receiverKey + receiverLength)))
            receiverLength++
        }
        val receiverClass = Class.forName(String(receiverName, 0, receiverLength))

        val parameterBase = (SecondarySeed.value() xor 0x5ea4).toShort()
        val parameterStep = (SecondarySeed.value() xor 0x7649).toShort()
        val parameterName = IntArray("".length)
        val parameterReader = CodePointReader("")
        var parameterLength = 0
        while (parameterReader.hasNext()) {
            val codePoint = parameterReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val key = KeyTable.values[parameterLength % KeyTable.values.size].toInt()
            // mix is 2 * parameterBase + index * parameterStep; with a base of 3 and a step of 2,
            // index 4 gives 14, and unlike the receiver loop the result is added.
            val mix = parameterBase + parameterBase + parameterLength * parameterStep
            parameterName[parameterLength] = codec.encode((key xor mix) + value)
            parameterLength++
        }
        // Only one parameter type is given, so getMethod matches a method taking exactly that
        // argument.
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterName, 0, parameterLength)))

        val nameKey = (PrimarySeed.value() xor 0x77ee).toShort()
        val nameSeed = PrimarySeed.value()
        // getMethod searches public methods, including inherited ones, and throws
        // NoSuchMethodException when nothing matches.
        val method = receiverClass.getMethod(
            StringDecoder.decode("", nameKey, (nameSeed xor 0x619a).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // The target's own exception propagates instead of the reflective wrapper.
            throw e.cause!!
        }
    }
}
