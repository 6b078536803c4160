/*
 * Function object that takes no arguments, does nothing and returns Unit.
 */
package app.ui

object UnitResultLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
