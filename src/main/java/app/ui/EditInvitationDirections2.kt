/*
 * Navigation action carrying a follower id and an enabled flag to its destination.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class EditInvitationDirections2(
    val followerId: Int = DefaultValues.defaultFollowerId,
    val enabled: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.resourceId001

    /**
     * Builds a new Bundle from the two constructor values on every read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
        putInt("", followerId)
        putBoolean("", enabled)
    }
}
