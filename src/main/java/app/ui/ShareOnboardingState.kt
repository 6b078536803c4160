package app.ui

/** The share onboarding's stored step: OVERVIEW until it is done, then COMPLETED. */
enum class ShareOnboardingState {
    OVERVIEW,
    COMPLETED
}
