/*
 * Builds navigation directions: two argument-free actions identified by ResourceIds35 ids, and a
 * photo-permission destination that carries arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavActions17 {
    fun firstAction(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.firstActionId)
    }

    fun secondAction(): NavDirections {
        return ActionOnlyNavDirections(ResourceIds35.secondActionId)
    }

    /**
     * The defaults turn on editUser and shouldFixRotation and take the avatar size from
     * ResourceIds97.
     */
    fun photoPermissionArgs(
        editUser: Boolean = true,
        avatarSize: Int = ResourceIds97.defaultAvatarSize,
        shouldFixRotation: Boolean = true
    ): NavDirections {
        return PhotoPermissionArgs(
            editUser,
            avatarSize,
            shouldFixRotation
        )
    }

}
