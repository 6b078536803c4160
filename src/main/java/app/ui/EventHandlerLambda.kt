/*
 * Forwards any OnboardingMarker event to block as DefaultSensorSource.DEFAULT, ignoring the
 * marker.
 */
package app.ui

internal class EventHandlerLambda(
    private val block: (MarkerType) -> Unit
) : (OnboardingMarker) -> Unit {
    override fun invoke(p1: OnboardingMarker) {
        block(DefaultSensorSource.DEFAULT)
    }
}
