package app.ui

/**
 * The page the BTO onboarding consent dialog shows: the consent-required notice or the data-sharing consent.
 */
enum class ConsentScreen {
    ConsentRequiredScreen,
    ConsentDataSharingScreen
}
