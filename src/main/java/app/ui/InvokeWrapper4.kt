/*
 * Adapts a no-argument action into a function object whose invoke simply runs it.
 */
package app.ui

internal class InvokeWrapper4(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
