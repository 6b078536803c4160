/*
 * Calls the receiver callback once with true, without suspending itself.
 */
package app.ui

suspend inline fun ((Boolean) -> Unit).invokeCallbackCoroutine() {
    invoke(true)
}
