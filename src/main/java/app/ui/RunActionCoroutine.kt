/*
 * Runs a plain action from suspend code on the caller's current coroutine context.
 */
package app.ui

class RunActionCoroutine(private val action: () -> Unit) {
    suspend fun run() = action()
}
