/*
 * Accepts a SharedMarker, ignores it, and returns Unit.
 */
package app.ui

object ResultConsumer : Function1<SharedMarker, Unit> {
    override fun invoke(p1: SharedMarker) = Unit
}
