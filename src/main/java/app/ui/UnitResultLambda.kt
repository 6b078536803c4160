/*
 * A single shared no-argument function object that does nothing and returns Unit.
 */
package app.ui

object UnitResultLambda : Function0<Unit> {
    override fun invoke() {
    }
}
