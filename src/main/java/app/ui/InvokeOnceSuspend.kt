package app.ui

import kotlinx.coroutines.CoroutineScope

/** Builds a coroutine body that runs [block] once. */
fun invokeOnceSuspend(block: () -> Unit): suspend CoroutineScope.() -> Unit = {
  block()
}
