/*
 * Wraps a no-argument action so that calling the wrapper runs it.
 */
package app.ui

class FunctionRunner3(
    private val t: () -> Unit
) : () -> Unit {

    override fun invoke() = t()
}
