/*
 * Shared no-argument callback whose invoke does nothing.
 */
package app.ui

object EmptyLambda2 : Function0<Unit> {
    override fun invoke() {

    }
}
