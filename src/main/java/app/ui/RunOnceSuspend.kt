/*
 * Wraps a plain callback so coroutine code can call it through a suspend run().
 */
package app.ui

public class RunOnceSuspend(
    private val callback: () -> Unit,
) {
    public suspend fun run() {
        callback()
    }
}
