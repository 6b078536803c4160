/*
 * Does-nothing callback, shared through one singleton instance.
 */
package app.ui

class EmptyUnitLambda25 : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda25()
    }
}
