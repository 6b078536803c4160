/*
 * Supplies one shared lambda that takes no arguments and does nothing.
 */
package app.ui

internal class NoOpUnitLambda6 : () -> Unit {
    companion object {
        @JvmField
        val instance = NoOpUnitLambda6()
    }

    override fun invoke() {
    }
}
