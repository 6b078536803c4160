/*
 * Wraps a no-argument function and forwards every invoke call to it.
 */
package app.ui

class OnceRunner(@JvmField val function: () -> Unit): () -> Unit {

    override fun invoke() {
        function.invoke()
    }

}
