/*
 * A shared, stateless no-argument callback that does nothing when invoked; reuse INSTANCE instead
 * of building new ones.
 */
package app.ui

class EmptyUnitLambda4 : () -> Unit {
    companion object {
        @JvmField
        val INSTANCE: EmptyUnitLambda4 = EmptyUnitLambda4()
    }

    override fun invoke() {}
}
