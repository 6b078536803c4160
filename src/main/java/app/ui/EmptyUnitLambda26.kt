/*
 * A () -> Unit callback that does nothing, for places requiring a handler.
 */
package app.ui

internal object EmptyUnitLambda26 : () -> Unit {
    override operator fun invoke() {
    }
}
