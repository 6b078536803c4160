package app.ui

/**
 * How a follower-details setting (data sharing, notifications) is shown: usable, greyed out while sharing with
 * the follower is paused, or gone once the follower has cancelled.
 */
enum class DataSharingSetting {
    ENABLED,
    DISABLED,
    REMOVED,
}
