package app.ui

import com.fendaria.phoenix.ui.MainActivity

class TabBadgeUpdater(private val activity: MainActivity) {
    // The badge shows how many more errors there are now than at the previous count, or zero.
    suspend fun updateTabBadge() {
        val currentErrorCount = activity.g7PensRepository.getCurrentErrorCount() ?: 0
        val previousErrorCount = activity.g7PensRepository.getPreviousErrorCount() ?: 0
        val badgeIncrement =
            if (currentErrorCount > previousErrorCount) {
                currentErrorCount - previousErrorCount
            } else {
                0
            }
        activity.bindEventsTabBadge(badgeIncrement)
    }
}
