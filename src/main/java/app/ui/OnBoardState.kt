package app.ui

/** The steps of first-time onboarding, in the order the user goes through them. */
enum class OnBoardState {
    OVERVIEW,
    APP_SETUP,
    START_SENSOR,
    COMPLETED,
}
