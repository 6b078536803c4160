package app.ui

/**
 * A stateless [OnboardingMarker] singleton.
 */
data object StableObjectMarker : OnboardingMarker
