/*
 * Calls a method reflectively on the given Context, with the Intent as its only argument, after
 * PayloadRunner.runPayloads has run. The declaring class name, the parameter type name and the
 * method name are each rebuilt from encoded text. The keys come from SeededRandom2 and
 * HashConstants, so the order of these draws matters. Exceptions thrown inside the target method
 * reach the caller unwrapped.
 */
package app.ui

import android.content.Context
import android.content.Intent
import java.lang.reflect.InvocationTargetException

class ContextIntentInvoker(val context: Context, val intent: Intent) : () -> Unit {

    override fun invoke() {
        // Runs before any key is drawn from SeededRandom2.
        PayloadRunner.runPayloads()

        // Resolve the class that declares the target method from its encoded name
        val ownerSeed = SeededRandom2.nextSecureInt()
        // (s or c) and (s.inv() or c.inv()) equals s xor c, truncated to 16 bits.
        val ownerKey = ((ownerSeed or 0x2218) and (ownerSeed.inv() or 8728.inv())).toShort()
        val ownerCodes = IntArray("".length)
        val ownerCursor = StringCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val codePoint = ownerCursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(codePoint)
            val shifted = codec.shiftFor(codePoint)
            // Adds the key to itself without using the + operator
            var doubledKey = ownerKey.toInt()
            var carry = ownerKey.toInt()
            // This carry-add loop yields twice the key. For example, key 3 gives partial 0 and
            // carry 6, then 6 with carry 0.
            while (carry != 0) {
                val partial = doubledKey xor carry
                carry = (doubledKey and carry) shl 1
                doubledKey = partial
            }
            ownerCodes[ownerLength] =
                codec.mapBack(shifted - ((doubledKey and ownerLength) + (doubledKey or ownerLength)))
            ownerLength++
        }
        val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))

        // Resolve the single parameter type of the target method
        val paramSeed = HashConstants.hash()
        val paramKey = ((32537.inv() and paramSeed) or (paramSeed.inv() and 0x7f19)).toShort().toInt()
        val paramCodes = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val codePoint = paramCursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(codePoint)
            paramCodes[paramLength] = codec.mapBack(
                codec.shiftFor(codePoint) - ((paramKey and paramKey) + (paramKey or paramKey) + paramKey + paramLength)
            )
            paramLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramLength)))
        val arguments = arrayOf<Any?>(intent)

        val nameKey = (SeededRandom2.nextSecureInt() xor 0x76bb).toShort()
        val nameSeed = SeededRandom2.nextSecureInt()
        // getMethod finds only public methods and throws NoSuchMethodException when nothing
        // matches the name and parameter type.
        val method = ownerClass.getMethod(
            UomScreenKt.unscramble("", nameKey, ((23477.inv() and nameSeed) or (nameSeed.inv() and 0x5bb5)).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the target method's own exception in place of the reflection wrapper.
            throw e.cause!!
        }
    }

}
