/*
 * Supplies coroutine contexts, four of them backed by executors found through reflection: a class
 * name is rebuilt from an encoded string, a static no-argument method on that class is invoked,
 * and the ExecutorService it returns is wrapped as a dispatcher. All four are built once, in
 * declaration order, when the object is first used, so calling any getter, even getMainContext,
 * runs every lookup, and a failed lookup fails the object's initialization. Each getter hands its
 * dispatcher to contextFactory.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object CoroutineDispatchers {

    // Calls a static no-argument factory method on the given class and wraps the executor it returns.
    private fun createSingleDispatcher(javaClass: Class<*>, methodName: String): ExecutorCoroutineDispatcher {
        // A missing method, an exception from the call, or a result that is not an ExecutorService
        // throws here, during object initialization.
        val executorService = javaClass
            .getDeclaredMethod(methodName)
            .invokeDeclaredMethod(null) as ExecutorService

        return executorService.asCoroutineDispatcher()
    }

    private fun Method.invokeDeclaredMethod(instance: Any?, vararg args: Any?): Any? {
        // Lets non-public factory methods be called; with the null receiver, only static methods
        // can succeed.
        isAccessible = true
        return try {
            invoke(instance, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows the factory's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
    }

    // Rebuilds an encoded string code point by code point, shifting each value by a position-dependent key.
    private inline fun decodeString(encoded: String, shift: (index: Int, value: Int) -> Int): String {
        // Sized by UTF-16 length, which is never smaller than the code point count, so the array
        // always fits.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // index counts code points rather than chars, so shift sees positions 0, 1, 2 and so
            // on, one per code point.
            codePoints[index] = codec.encode(shift(index, codec.decode(codePoint)))
            index++
        }
        // Only the first index slots were filled.
        return String(codePoints, 0, index)
    }

    // The executor factory class and method names are stored encoded.
    private val lazyExecutorDispatcher: ExecutorCoroutineDispatcher = run {
        // XOR with the constant, then toShort keeps the low 16 bits as a signed key.
        val classKey = (CipherSeed.value() xor 0x773a).toShort()
        val executorClass = Class.forName(decodeString("") { index, value -> classKey + classKey + index + value })
        val nameKey1 = ExecutorNameSeed.value()
        val nameKey2 = ExecutorNameSeed.value()
        createSingleDispatcher(
            executorClass,
            MethodNameDecoder.decode("", (nameKey1 xor 0x2bd9).toShort(), (nameKey2 xor 0x7259).toShort())
        )
    }

    private val fallbackDispatcher: ExecutorCoroutineDispatcher = run {
        val classKey = (ExecutorNameSeed.value() xor 0x3e0a).toShort()
        // The key at each position is a table entry picked cyclically by index modulo the table
        // size, XORed with classKey plus index, and it is subtracted from the value.
        val executorClass = Class.forName(decodeString("") { index, value ->
            value - (StringKeyTable.keys[index % StringKeyTable.keys.size] xor (classKey + index))
        })
        val nameKey1 = (SharedSeed.value() xor -27754).toShort()
        val nameKey2 = (SharedSeed.value() xor -4797).toShort()
        createSingleDispatcher(executorClass, StringDecoder15.decode("", nameKey1, nameKey2))
    }

    private val ioExecutorDispatcher: ExecutorCoroutineDispatcher = run {
        val offsetKey = (DispatcherNameSeed.value() xor 0x32ef).toShort()
        val stepKey = (DispatcherNameSeed.value() xor 0x4892).toShort()
        // For example, at index 2 the key is 2 * stepKey XORed with offsetKey, and it is added to
        // the value.
        val executorClass = Class.forName(decodeString("") { index, value ->
            ((index * stepKey) xor offsetKey.toInt()) + value
        })
        val nameKey = (MethodNameSeed.value() xor 0x62c7).toShort()
        createSingleDispatcher(executorClass, decodeString("") { index, value -> value - (nameKey + index) })
    }

    private val defaultExecutorDispatcher: ExecutorCoroutineDispatcher = run {
        val classKey = DispatcherNameSeed.value()
        val executorClass = Class.forName(
            StringDecoder12.decode("", (classKey xor 0x1aca).toShort(), (DispatcherNameSeed.value() xor 0x5506).toShort())
        )
        val nameKey1 = DispatcherNameSeed.value()
        val nameKey2 = DispatcherNameSeed.value()
        createSingleDispatcher(
            executorClass,
            StringDecoderC.decode("", (nameKey1 xor 0x4200).toShort(), (nameKey2 xor 0x1b57).toShort())
        )
    }

    // Every context lookup goes through this factory; it can be replaced.
    @JvmStatic
    var contextFactory: ((getMainContextFactory: () -> CoroutineContext) -> CoroutineContext) =
        { getMainContextFactory -> getMainContextFactory() }

    /**
     * The lambda reads a dispatcher that is already built, so replacing contextFactory cannot skip
     * its construction.
     */
    @JvmStatic
    fun getLazyContext(): CoroutineContext = contextFactory { lazyExecutorDispatcher }

    @JvmStatic
    fun getFallbackContext(): CoroutineContext = contextFactory { fallbackDispatcher }

    /**
     * Unlike getDefaultExecutorContext, this returns the library's Dispatchers.Default, not the
     * reflectively built executor.
     */
    @JvmStatic
    fun getDefaultContext(): CoroutineContext = contextFactory { Dispatchers.Default }

    @JvmStatic
    fun getMainContext(): CoroutineContext = contextFactory { Dispatchers.Main }

    @JvmStatic
    fun getIoContext(): CoroutineContext = contextFactory { Dispatchers.IO }

    @JvmStatic
    fun getDefaultExecutorContext(): CoroutineContext = contextFactory { defaultExecutorDispatcher }

}
