/*
 * Stateless singleton () -> Unit whose invoke has no effect and yields Unit.
 */
package app.ui

internal object ReturnUnitLambdaAlt : () -> Unit {
    override fun invoke() = Unit
}
