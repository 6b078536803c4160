/*
 * Builds navigation directions for an insulin action from its id and type; the type defaults to
 * UNKNOWN when omitted.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class InsulinActionDirectionsFactory {
    fun createInsulinDirections(
        actionId: String,
        type: InsulinActionType = InsulinActionType.UNKNOWN
    ): NavDirections {
        return InsulinActionDirections4(actionId, type)
    }
}
