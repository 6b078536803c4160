/*
 * Wraps a lambda in a class that is itself a () -> Unit and forwards each call to it.
 */
package app.ui

class RunnableAction(@JvmField val function: () -> Unit): () -> Unit {
    override fun invoke() {
        function()
    }
}
