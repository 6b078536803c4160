/*
 * A single shared zero-argument function that does nothing when invoked.
 */
package app.ui

object UnitNoOpLambda2 :
    Function0<Unit> {
    override fun invoke() {
    }
}
