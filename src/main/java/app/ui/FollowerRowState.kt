/*
 * Holds the display state for one follower row: the follower's information, a resource provider, a
 * flag choosing between two resource variants and an optional callback. resourceId picks a
 * RowResources constant by the flag. resolvedResource picks a ContextResources id, passes it to a
 * method found by reflection and invoked on the provider's context, and repeats that work on every
 * read.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException

/**
 * As a data class, equals and hashCode cover all four properties, so the callback compares by
 * reference and reassigning information or callback changes the hash.
 */
data class FollowerRowState(
    var information: FollowerInformation,
    val provider: ResourceProvider,
    val flag: Boolean,
    var callback: ((FollowerInformation) -> Unit)? = null,
) {
    val resourceId: Int
        get() = if (flag) RowResources.flagged else RowResources.unflagged

    // Looks up the resource through a Context method whose class and method names are decoded at runtime.
    val resolvedResource: Int
        get() {
            val intValue: Int
            if (flag) {
                val context = provider.context
                val id = ContextResources.flagged
                // Both offsets come from the same seed with different xor constants and are cut to
                // Short, so each lies in -32768..32767 before being widened again in the sums
                // below.
                val s = (PrimarySeed.value() xor 0xc377).toShort()
                val s1 = (PrimarySeed.value() xor 0x928d).toShort()
                val classChars = IntArray("".length)
                val classScanner = CharScanner("")
                var classLength = 0
                while (classScanner.hasNext()) {
                    val code = classScanner.next()
                    val codec = CharCodec.of(code)
                    // Each scanned code is shifted down by its own index plus both offsets; with s
                    // = 1, s1 = 2 and a decoded code of 100 at index 0, the stored code is 97.
                    classChars[classLength] = codec.encode(codec.decode(code) - (s + classLength) - s1)
                    classLength++
                }
                val clazz = Class.forName(String(classChars, 0, classLength))
                val s2 = (BaseSeed.value() xor 0x276e).toShort()
                val methodChars = IntArray("".length)
                val methodScanner = CharScanner("")
                var methodLength = 0
                while (methodScanner.hasNext()) {
                    val code = methodScanner.next()
                    val codec = CharCodec.of(code)
                    methodChars[methodLength] = codec.encode(s2 + s2 + methodLength + codec.decode(code))
                    methodLength++
                }
                // getMethod finds only a public method taking one primitive int, and throws
                // NoSuchMethodException otherwise.
                val method = clazz.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, id)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method itself; a wrapper
                    // with no cause becomes a NullPointerException here.
                    throw e.cause!!
                }
                // The boxed result must be an Integer, or this cast throws ClassCastException.
                intValue = result as Int
            } else {
                val context = provider.context
                val id = ContextResources.unflagged
                val s = (SecondarySeed.value() xor 0x14ee).toShort()
                val s1 = (SecondarySeed.value() xor 0x2ec8).toShort()
                val classChars = IntArray("".length)
                val classScanner = CharScanner("")
                var classLength = 0
                while (classScanner.hasNext()) {
                    val code = classScanner.next()
                    val codec = CharCodec.of(code)
                    // This branch adds both offsets and the index instead of subtracting them.
                    classChars[classLength] = codec.encode(s + classLength + codec.decode(code) + s1)
                    classLength++
                }
                val clazz = Class.forName(String(classChars, 0, classLength))
                val s2 = (TertiarySeed.value() xor 0x4ce4).toShort()
                val methodChars = IntArray("".length)
                val methodScanner = CharScanner("")
                var methodLength = 0
                while (methodScanner.hasNext()) {
                    val code = methodScanner.next()
                    val codec = CharCodec.of(code)
                    // Keys repeat cyclically by index, so an empty KeyTable.keys would fail with
                    // ArithmeticException on the modulo.
                    val key = KeyTable.keys[methodLength % KeyTable.keys.size]
                    methodChars[methodLength] =
                        codec.encode((key.toInt() xor (s2 + s2 + methodLength)) + codec.decode(code))
                    methodLength++
                }
                val method = clazz.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, id)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                intValue = result as Int
            }
            return intValue
        }
}
