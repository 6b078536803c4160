/*
 * Wraps a no-argument lambda as a function object that calls it.
 */
package app.ui

class LambdaRunner (
    private val function: () -> Unit
): () -> Unit {
    override fun invoke() {
        this.function()
    }
}
