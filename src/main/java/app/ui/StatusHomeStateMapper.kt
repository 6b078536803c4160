/*
 * Maps a share screen state to the string resource for its status label: the active resource when
 * FollowerStatusUtils reports the state active, otherwise the inactive one.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel

internal class StatusHomeStateMapper(private val model: StatusHomeViewModel) : Function1<ShareScreenState, Int?> {
    override fun invoke(s: ShareScreenState): Int? {
        val resourceProvider = model.resourceProvider
        return if (FollowerStatusUtils.isActive(s)) {
            ShareResourceIds.activeStatus
        } else {
            ShareResourceIds.inactiveStatus
        }
    }
}
