/*
 * Runs as a no-argument callback that finds a class and a one-parameter method by names built at
 * runtime, then calls that method with the held context as receiver and the intent as argument.
 * ReflectionSetup.prepare runs before any class lookup. If the call fails inside the target
 * method, its own exception is rethrown rather than the reflective wrapper.
 */
package app.ui

import android.content.Context
import android.content.Intent
import java.lang.reflect.InvocationTargetException

class ActivityStarter(
    private val context: Context,
    private val intent: Intent
) : Function0<Unit> {
    override fun invoke() {
        ReflectionSetup.prepare()
        val targetClass = Class.forName(decode("", (SeedRandom.nextInt().let { (it xor 10124).inv() }).toShort()))
        val parameterClass = Class.forName(decodeString("", (SeedHolder.seedKey().let { (it or 19188) and (it.inv() or 19188.inv()) }).toShort()))

        // The method name is decoded in place, shifting each code point by a rotating key
        val base = (SeededRandom2.nextSecureInt() xor 0x75b9).toShort()
        val step = (SeededRandom2.nextSecureInt() xor 6894).toShort()
        val encoded = ""
        // Sized by char count, which is never less than the number of code points, so the array
        // cannot overflow; only the first index entries end up in the name.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toOffset(codePoint)
            // Keys repeat through KeyTable.values, so index 0 and an index equal to the table size
            // use the same key.
            val key = KeyTable.values[index % KeyTable.values.size]
            // At index 0 the offset is twice base, and each later code point adds step once more.
            val offset = base + base + index * step
            codePoints[index] = codec.fromOffset((offset xor key.toInt()) + value)
            index++
        }

        targetClass
            .getMethod(
                String(codePoints, 0, index),
                parameterClass
            ).apply {
                try {
                    setAccessible(true)
                    invoke(context, intent)
                } catch (exception: InvocationTargetException) {
                    // The !! throws a NullPointerException if the wrapper carries no cause.
                    throw exception.cause!!
                }
            }
    }
}
