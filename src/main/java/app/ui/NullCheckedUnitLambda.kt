/*
 * Callback that accepts a SharedMarker and does nothing.
 */
package app.ui

object NullCheckedUnitLambda : (SharedMarker) -> Unit {

    override fun invoke(marker: SharedMarker) {
    }
}
