package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState

/**
 * What the share screens, the share gate and the connections badge read off the followers the
 * share service reported and off the share screen state.
 */
object FollowerStatusUtils {

    /** The follower list could not be had: the share service answered with an error. */
    @JvmStatic
    fun isNotAvailable(followersAndState: FollowersAndState): Boolean = followersAndState.error.isNotEmpty()

    /** The share service gave a list with at least one follower. */
    @JvmStatic
    fun hasFollowerList(followersAndState: FollowersAndState): Boolean =
        !isNotAvailable(followersAndState) && followersAndState.followers.isNotEmpty()

    @JvmStatic
    fun hasFollowers(followersAndState: FollowersAndState): Boolean = hasFollowerList(followersAndState)

    /** How many followers the share screen state holds. */
    @JvmStatic
    fun followerCount(state: ShareScreenState): Int =
        if (isNotAvailable(state.followers)) 0 else state.followers.followers.size

    /** Sharing is switched on. */
    @JvmStatic
    fun isActive(state: ShareScreenState): Boolean = state.enabled

    /** The share service status the state shows, which picks the status label. */
    @JvmStatic
    fun label(state: ShareScreenState): IShareService.ShareServiceStatus = state.shareServiceStatus()
}
