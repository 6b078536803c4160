/*
 * Reports a screen-appeared event to the coordinator for a navigation destination, using the
 * destination id to look up a name and a screen type; a null destination reports nothing.
 */
package app.ui

import androidx.navigation.NavDestination

class ScreenAppearedTask(
    private val destination: NavDestination?,
    private val force: Boolean,
    private val coordinator: BulkDataCoordinator
) {
    suspend fun run() {
        val destination = destination ?: return

        val currentId = destination.id
        val previousId = coordinator.cachedId

        // Unless forced, a repeated id is dropped: cached 7 and current 7 returns early, while a
        // null cache always reports.
        if (!force && previousId != null && currentId == previousId) {
            return
        }

        coordinator.cachedId = currentId

        val name = coordinator.getScreenNameFrom(currentId)
        val type = coordinator.screenMapper.getScreenTypeFromResourceId(currentId)

        coordinator.screenAppeared(name, type)
    }
}
