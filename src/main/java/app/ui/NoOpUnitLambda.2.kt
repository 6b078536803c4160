/*
 * A single shared no-argument action whose call does nothing.
 */
package app.ui

internal object NoOpUnitLambda : Function0<Unit> {
    override fun invoke() {
        // NoOp
    }
}
