/*
 * Finds application-level ComponentCallbacks for a context: first through its wrapper chain,
 * otherwise by invoking a method, looked up by name through reflection, whose result is cast to
 * Application.
 */
package app.ui

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import java.lang.reflect.InvocationTargetException

fun Context.getApplicationCallbacks(): ComponentCallbacks {
    var next: Context = this
    // The walk stops once a context is not a ContextWrapper, so the innermost base context is
    // never checked.
    while (next is ContextWrapper) {
        if (next is KoinAware && next is ComponentCallbacks) {
            return next
        }
        next = next.baseContext
    }
    // Otherwise obtain the application from a reflectively resolved static method.
    val classKey = (ClassNameKeySeed.value() xor 0x5710).toShort().toInt()
    val classCursor = StringCursor("")
    val classCodes = IntArray("".length)
    var classLength = 0
    while (classCursor.hasNext()) {
        val ch = classCursor.next()
        val codec = CharCodec.forChar(ch)
        // Each code is shifted up by key xor its index; for index 0 that is just the key.
        classCodes[classLength] = codec.fromCode((classKey xor classLength) + codec.toCode(ch))
        classLength++
    }
    val holderClass = Class.forName(String(classCodes, 0, classLength))
    val methodKey = (MethodNameKeySeed.value() xor 0x61f1).toShort().toInt()
    val methodCursor = StringCursor("")
    val methodCodes = IntArray("".length)
    var methodLength = 0
    while (methodCursor.hasNext()) {
        val ch = methodCursor.next()
        val codec = CharCodec.forChar(ch)
        methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodKey + methodLength + codec.toCode(ch))
        methodLength++
    }
    val method = holderClass.getMethod(String(methodCodes, 0, methodLength))
    val result = try {
        method.isAccessible = true
        method.invoke(this)
    } catch (ex: InvocationTargetException) {
        // Rethrows the invoked method's own exception rather than the reflective wrapper.
        throw ex.cause!!
    }
    // Throws ClassCastException if the method returns something other than an Application.
    return result as Application
}
