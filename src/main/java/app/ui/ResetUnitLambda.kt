/*
 * Another stateless no-argument function whose invocation has no effect at all.
 */
package app.ui

object ResetUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
