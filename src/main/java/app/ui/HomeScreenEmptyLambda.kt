/*
 * A no-argument callback whose invocation does nothing at all.
 */
package app.ui

object HomeScreenEmptyLambda : Function0<Unit> {
    override fun invoke() {
        // Empty lambda
    }
}
