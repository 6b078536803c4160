package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class EditInvitationDirections2(
    val followerId: Int = DefaultValues.defaultFollowerId,
    val enabled: Boolean = true
) : NavDirections {

    override fun getActionId() = ResourceIds35.resourceId001

    override fun getArguments(): Bundle = Bundle().apply {
        putInt("", followerId)
        putBoolean("", enabled)
    }
}
