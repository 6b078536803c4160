/*
 * Shared singleton callback for OnboardingMarker values that ignores every value.
 */
package app.ui

object DefaultUnitAction : (OnboardingMarker) -> Unit {
    override fun invoke(it: OnboardingMarker) {
        // No-op callback.
    }
}
