/*
 * Zero-argument function that sends the fixed StableObjectMarker event to the stored callback on
 * each call.
 */
package app.ui

class EventDispatchLambda(private val callback: (OnboardingMarker) -> Unit) : () -> Unit {
    override fun invoke() {
        val event = StableObjectMarker
        callback(event)

    }

}
