/*
 * Turns a callback that takes a marker into a no-argument function that always passes
 * StableObjectMarker.
 */
package app.ui

public class BtoEventsActionLambda(public val callback: (OnboardingMarker) -> Unit) : () -> Unit {
    public override fun invoke() {
        callback.invoke(StableObjectMarker)
    }
}
