/*
 * Wraps a no-argument action so it runs whenever this function object is invoked.
 */
package app.ui

class UnitActionWrapper3(private val function: () -> Unit) : () -> Unit {
    public override fun invoke() {
        function()
    }
}
