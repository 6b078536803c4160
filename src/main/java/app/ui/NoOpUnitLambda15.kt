/*
 * A shared no-argument function that does nothing, for use as an empty callback.
 */
package app.ui

object NoOpUnitLambda15 : Function0<Unit> {
    override fun invoke() {}
}
