/*
 * Shared singleton callback with no arguments that does nothing when called.
 */
package app.ui

object ReturnUnitLambda3 : () -> Unit {
    override fun invoke() {}
}
