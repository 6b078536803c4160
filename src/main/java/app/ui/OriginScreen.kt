package app.ui

/**
 * The screen the insulin-pen onboarding was started from (G7PenOnBoardingConfig.originScreen): it
 * decides where the pen screens go back to and what their toolbars and buttons show.
 */
enum class OriginScreen {
    ONBOARDING,
    SETTINGS,
    HISTORY_TAB,
    SETUP_BEFORE_PAIRING,
    EDIT_DOSES,
    SYNC_OLD_DOSES,
    VISIBILITY
}
