package app.ui

/**
 * Invokes [block] with the shared [StableObjectMarker.marker] instance.
 */
class ModuleAction(val block: OnboardingMarker.() -> Unit) : () -> Unit {
    override fun invoke() = block(StableObjectMarker.marker)
}
