/*
 * Singleton callback that does nothing when invoked.
 */
package app.ui

object UnitLambda40 : () -> Unit {
    override fun invoke() {

    }
}
