/*
 * Turns a boolean callback into a no-argument one that always passes true.
 */
package app.ui

class TrueInvoker(private val function: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = function(true)
}
