/*
 * Suspending wrapper that invokes the given block once per run call.
 */
package app.ui

class SuspendBlockRunner(private val block: suspend () -> Unit) {
    suspend fun run() {
        block()
    }
}
