package app.ui

/** Where the user stands in connecting to a clinic. */
enum class OnboardingState {
    OVERVIEW,
    COMPLETED,
}
