/*
 * Suspending runner that calls NodeProcessor.process with all-null inputs and both flags false.
 */
package app.ui

class SuspendCallState2 {
    suspend fun run() {
        NodeProcessor.process(
            null,
            null,
            null,
            null,
            false,
            false
        )
    }
}
