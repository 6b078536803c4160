/*
 * Singleton no-argument function object whose invoke does nothing and returns Unit.
 */
package app.ui

internal object ReturnUnitLambda2 : () -> Unit {
    override fun invoke() = Unit
}
