/*
 * Wraps a no-argument callback, so invoking this object just runs it.
 */
package app.ui

class InvokeFunctionAction2(
    private val function: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        function()
    }
}
