/*
 * Builds navigation directions for an alert profile screen, filling any omitted argument with its
 * default and wrapping them in AlertProfileArgs2.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

class AlertProfileDirectionsFactory {
fun create(
    enableAlert: Boolean = true,
    defaultValue: Int = DefaultValues.defaultValue,
    profileType: AlertProfileType = AlertProfileType.PRIMARY
): NavDirections =
    AlertProfileArgs2(enableAlert, defaultValue, profileType)
}
