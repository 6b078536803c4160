/*
 * Suspend wrapper that runs the given callback once and returns Unit.
 */
package app.ui

suspend fun invokeCallbackCoroutine2(callback: () -> Unit) = callback.invoke()
