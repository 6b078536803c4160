/*
 * Wraps a no-argument action so that calling the wrapper runs it.
 */
package app.ui

class ActionWrapper3 (
    private val action: () -> Unit
): () -> Unit {
    override operator fun invoke() = action()
}
