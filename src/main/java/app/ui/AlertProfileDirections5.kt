/*
 * Gives navigation directions into alert settings, with the SECONDARY profile type and the shared
 * default index as defaults.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

object AlertProfileDirections5 {
    fun directions(
        type: AlertProfileType = AlertProfileType.SECONDARY,
        index: Int = DefaultValues.defaultIndex
    ): NavDirections = AlertSettingsDirections2(type, index)
}
