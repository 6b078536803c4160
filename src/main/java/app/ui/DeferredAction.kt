package app.ui

import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that runs [block] when it is invoked in a coroutine scope. */
internal fun DeferredAction(block: () -> Unit): suspend CoroutineScope.() -> Unit = {
	block()
}
