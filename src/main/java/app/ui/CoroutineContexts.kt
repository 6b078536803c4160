package app.ui

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine contexts that view models launch their work in.
 */
object CoroutineContexts {

    /** Work a view model launches in its scope: off the main thread. */
    @JvmStatic
    fun launchContext(): CoroutineContext = Dispatchers.IO

    /** Work that needs a thread with a looper: the main thread. */
    @JvmStatic
    fun looperContext(): CoroutineContext = Dispatchers.Main

    @JvmStatic
    fun getIoContext(): CoroutineContext = Dispatchers.IO
}
