/*
 * Singleton function object for any place that needs a () -> Unit.
 */
package app.ui

/** No-op callback. */
object DoNothingUnitAction : () -> Unit {

    override operator fun invoke() {}
}
