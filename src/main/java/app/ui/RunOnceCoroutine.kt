/*
 * Wraps a plain block so that suspend code can run it.
 */
package app.ui

class RunOnceCoroutine {
    private val _block: () -> Unit
    constructor(block: () -> Unit) {
        _block = block
    }
    /**
     * Runs the block on every call.
     */
    suspend fun run() {
        _block()
    }
}
