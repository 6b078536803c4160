/*
 * Builds navigation directions for alert screens: two action-only directions with fixed action
 * IDs, and alert-profile directions that carry a profile type and a profile ID.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

class AlertNavigationActions {

    fun firstDirections(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionFirst)
    }

    fun secondDirections(): NavDirections {
        return ActionOnlyNavDirections(R.id.actionSecond)
    }

    /**
     * With no arguments, this targets the SECONDARY type and uses ALERT_PROFILE_VALUE as the
     * profile ID.
     */
    fun alertProfileDirections(
        type: AlertProfileType = AlertProfileType.SECONDARY,
        profileId: Int = ALERT_PROFILE_VALUE
    ): NavDirections {

        return AlertProfileDirections(type, profileId)
    }
}
