package app.ui

/**
 * State of an onboarding screen.
 *
 * @property [primaryLabel] is the primary label.
 * @property [secondaryLabel] is the secondary label.
 * @property [currentContext] is the current context state of the onboarding screen.
 */
class OnboardingScreenState(
    val primaryLabel: TimeValueSource,
    val secondaryLabel: TimeValueSource,
    private val range: GlucoseRange2,
    private val enabled: Boolean,
) : Renderable {
    override fun isEnabled(): Boolean = enabled
    override val currentContext: GlucoseRange2
        get() = range
}
