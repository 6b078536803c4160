/*
 * Holds coroutine dispatchers built from executor services fetched by reflection, plus context
 * getters that all route through the replaceable contextProvider hook. Each getter hands
 * contextProvider a lambda that yields its normal context, and the default provider just calls it.
 * Replacing contextProvider, for example with one that ignores the lambda and returns a test
 * dispatcher, redirects every getter at once. The reflected dispatchers are created when the
 * object is first initialized, so a failing factory makes that first access throw.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext

object DispatcherHolder {

    // Each executor service comes from a static no-arg factory method looked up by reflection
    internal val dispatcherA: ExecutorCoroutineDispatcher = run {
        val method = Class.forName("").getDeclaredMethod("")
        val service = try {
            // Declared methods may be non-public, so access is enabled before the static invoke
            // with a null receiver.
            method.isAccessible = true
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so object initialization fails with the factory's own
            // exception.
            throw e.cause!!
        }
        (service as ExecutorService).asCoroutineDispatcher()
    }
    internal val dispatcherB: ExecutorCoroutineDispatcher = run {
        val method = Class.forName("").getDeclaredMethod("")
        val service = try {
            method.isAccessible = true
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (service as ExecutorService).asCoroutineDispatcher()
    }
    /**
     * Private, so it is reached only through context and therefore always through contextProvider.
     */
    private val dispatcherC: ExecutorCoroutineDispatcher = run {
        val method = Class.forName("").getDeclaredMethod("")
        val service = try {
            method.isAccessible = true
            method.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (service as ExecutorService).asCoroutineDispatcher()
    }

    // Maps a context supplier to the context that is actually used; replaceable
    @JvmStatic
    var contextProvider: (() -> CoroutineContext) -> CoroutineContext = { it() }

    /**
     * Evaluated on every read, so a later change to contextProvider affects subsequent reads.
     */
    @JvmStatic
    val context: CoroutineContext
        get() = contextProvider { dispatcherC }

    @JvmStatic
    val defaultContext: CoroutineContext
        get() = contextProvider { Dispatchers.Default }

    @JvmStatic
    val mainContext: CoroutineContext
        get() = contextProvider { Dispatchers.Main }

    @JvmStatic
    val ioContext: CoroutineContext
        get() = contextProvider { Dispatchers.IO }

    @JvmStatic
    val unconfinedContext: CoroutineContext
        get() = contextProvider { Dispatchers.Unconfined }
}
