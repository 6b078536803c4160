package app.ui

internal class ActionWrapper2(private val action: (OnboardingMarker) -> Unit) :
    () -> Unit {
    override fun invoke() {
        action(StabilityMarker9.DEFAULT)
    }
}
