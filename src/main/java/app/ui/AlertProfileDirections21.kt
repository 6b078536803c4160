/*
 * Builds navigation directions for the alert-profile screens. Five methods wrap a fixed action id
 * in ActionOnlyNavDirections, which carries no arguments. One method hands its two values to
 * AlertProfileDirections10 so they travel with the navigation.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

class AlertProfileDirections21 {


    fun actionFirst(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.resourceId002)

    fun actionSecond(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.resourceId003)

    /**
     * Both parameters have defaults, so a bare call sends isImported true with the SECONDARY
     * profile type.
     */
    fun actionWithProfile(isImported: Boolean = true, alertProfileType: AlertProfileType = AlertProfileType.SECONDARY): NavDirections =
        AlertProfileDirections10(isImported, alertProfileType)

    /**
     * Each call builds a new directions object, and nothing is cached between calls.
     */
    fun actionFourth(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.resourceId004)

    fun actionFifth(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.resourceId005)

    fun actionSixth(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.resourceId006)
}
