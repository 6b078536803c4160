/*
 * Builds the navigation directions for the alert profile action. Callers that omit arguments get a
 * saved state, the default alert index and the primary profile type.
 */
package app.ui

import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

object AlertProfileDirections {
    fun actionAlertProfile(
        isSaved: Boolean = true,
        alertIndex: Int = ResourceIds.DEFAULT_ALERT_INDEX,
        alertProfileType: AlertProfileType = AlertProfileType.PRIMARY,
    ): NavDirections {
        return ActionAlertProfile(
            isSaved,
            alertIndex,
            alertProfileType,
        )
    }
}
