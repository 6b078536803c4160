package app.ui

/**
 * Where the user's BTO recommendation episode stands, as the connections home screen shows it.
 */
enum class RecommendationState {
    INACTIVE,
    ACTIVE,
    COMPLETE,
    STOPPED
}
