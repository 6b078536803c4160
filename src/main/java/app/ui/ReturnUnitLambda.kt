/*
 * A no-argument function object whose invocation does nothing and returns Unit.
 */
package app.ui

class ReturnUnitLambda : () -> Unit {
    override fun invoke() {}
}
