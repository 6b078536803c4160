/*
 * Builds ShowAlertDirections, flagged as from settings with ResourceIds97.defaultWalkthrough by
 * default.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory13 {

    fun create(fromSettings : Boolean = true, walkthroughCode : Int = ResourceIds97.defaultWalkthrough) : NavDirections =
        ShowAlertDirections(fromSettings, walkthroughCode)

}
