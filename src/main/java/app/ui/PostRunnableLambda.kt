/*
 * Looks up the handler's class and a one-argument method by name through reflection, then invokes
 * that method on the view model's handler with its runnable. Both run and call go through
 * dispatch, which proceeds only when the selector's remainder against a runtime value is 6 and
 * returns null otherwise.
 */
package app.ui

import android.os.Handler

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Posts the view model's runnable to its handler through a reflective call.
@GeneratedMarker
class PostRunnableLambda(val model : InAppAlertSensorExpirationDialogViewModel) {

    suspend fun run() {
        dispatch(1126638)
    }

    fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val key = selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())
        if (key != 6) return null
        val handler : Handler = model.handler
        val runnable = model.runnable
        // The class name is produced by OverviewScreenKt.decodeString, seeded with a 16-bit value
        // drawn from RandomSource.
        val handlerClazz : Class<*> = Class.forName(OverviewScreenKt.decodeString("", (RandomSource.nextInt3() xor 0x30e5).toShort()))
        // The parameter type name is decoded one code point at a time.
        val seed = (SeedSource.value() xor 0x73b6).toShort()
        val step = (SeedSource.value() xor 0x3bc1).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            val keyValue = KeyTable.values[index % KeyTable.values.size]
            // For code point i the offset is 2 * seed + i * step; it is XORed with the cycled
            // KeyTable entry and added to the code point's code.
            val offset = seed + seed + index * step
            decoded[index] = codec.charOf((keyValue.toInt() xor offset) + code)
            index++
        }
        val params: Array<Class<*>> = arrayOf(Class.forName(String(decoded, 0, index)))
        // Two NameSeed values are read in this order and passed to decryptText as its two seeds to
        // rebuild the method name.
        val firstSeed = NameSeed.value()
        val secondSeed = NameSeed.value()
        val method: Method = handlerClazz.getMethod(
            CountryOfResidenceScreen.decryptText("", (firstSeed xor 0x69b8).toShort(), (secondSeed xor 0x2b8d).toShort()),
            *params
        )
        // Exceptions thrown inside the invoked method arrive wrapped in InvocationTargetException,
        // and rethrowing the cause passes the original exception to the caller.
        try {
            // Make the method accessible before invoking it.
            method.setAccessible(true)
            method.invoke(handler, runnable)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Unit is returned only after the reflective call completes; run discards it.
        return Unit
    }
}
