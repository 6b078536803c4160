/*
 * Adapts an action taking ActionArg into a no-argument function, passing StabilityMarker9.
 */
package app.ui

internal class ActionWrapper2(private val action: (ActionArg) -> Unit) :
    () -> Unit {
    override fun invoke() {
        action(StabilityMarker9)
    }
}
