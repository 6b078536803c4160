/*
 * Returns SharedPreferences for a locator: it takes the application context, finds a public method
 * by a decoded class, parameter types and name, and calls it reflectively with a decoded string
 * and 0.
 */
package app.ui

import android.content.SharedPreferences

import java.lang.reflect.InvocationTargetException

/**
 * Obtains a [SharedPreferences] instance by reflectively invoking a method
 * on the application context.
 */
object SharedPreferencesLookup : (ServiceLocator, ParametersHolder) -> SharedPreferences {
    override fun invoke(locator: ServiceLocator, params: ParametersHolder): SharedPreferences {
        val context = ApplicationAccessor.getApplicationContext(locator)
        // Decoded with a key from SeedSource; this becomes the method's first argument.
        val firstArg = StringDecoder.decode("", (SeedSource.value() xor 0xfffff6c3.toInt()).toShort())
        val targetClass = Class.forName(TextDecoder.decode("", (SaltSource.value() xor 0x12b0).toShort()))
        val seed = SeedSource.value()
        // A decoded class plus primitive int, matching the two arguments passed at the call.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(PairDecoder.decode("", (seed xor 0x381a).inv().toShort(), (SeedSource.value() xor 0xffffad87.toInt()).toShort())),
            Int::class.javaPrimitiveType!!
        )
        val nameKey = (OffsetSource.value() xor 0x796f).toShort()
        val nameChars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted by twice the key plus its index.
            nameChars[length] = codec.encode(nameKey + nameKey + length + codec.decode(codePoint))
            length++
        }
        val method = targetClass.getMethod(String(nameChars, 0, length), *parameterTypes)
        return try {
            method.isAccessible = true
            // A result that is not SharedPreferences fails the cast below with ClassCastException.
            method.invoke(context, firstArg, 0)
        } catch (e: InvocationTargetException) { // reflect APIs wrap the real exception; surface the cause
            throw e.cause!!
        } as SharedPreferences
    }
}
