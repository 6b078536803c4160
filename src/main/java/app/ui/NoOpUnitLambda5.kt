/*
 * A function object that takes no arguments, does nothing, and has one shared instance.
 */
package app.ui

class NoOpUnitLambda5 : () -> Unit {
    override fun invoke() {
    }

    companion object {
        // Shared stateless instance
        @JvmField
        val INSTANCE = NoOpUnitLambda5()
    }
}
