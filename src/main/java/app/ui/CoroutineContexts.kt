package app.ui

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine contexts that view models launch their work in.
 */
object CoroutineContexts {

    /** Work a view model launches in its scope: on the main thread, where its blocks set their LiveData values. */
    @JvmStatic
    fun launchContext(): CoroutineContext = Dispatchers.Main

    /** Work that needs a thread with a looper: the main thread. */
    @JvmStatic
    fun looperContext(): CoroutineContext = Dispatchers.Main

    @JvmStatic
    fun getIoContext(): CoroutineContext = Dispatchers.IO
}
