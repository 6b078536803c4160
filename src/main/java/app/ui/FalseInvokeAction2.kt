/*
 * Adapts a Boolean callback into a no-argument action that always passes false.
 */
package app.ui

class FalseInvokeAction2(
    @JvmField val function: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        function(false)
    }
}
