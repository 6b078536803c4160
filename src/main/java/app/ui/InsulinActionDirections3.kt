/*
 * Companion factory functions build navigation directions for logging insulin or opening an
 * insulin action, each carrying an id and action type.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class InsulinActionDirections3 {

    companion object {
        /**
         * Omitting the type yields UNKNOWN.
         */
        fun actionToLogInsulin(
            id: String,
            insulinActionType: InsulinActionType = InsulinActionType.UNKNOWN
        ): NavDirections = ActionToLogInsulin(id, insulinActionType)

        fun actionToInsulinAction(
            id: String,
            insulinActionType: InsulinActionType = InsulinActionType.UNKNOWN
        ): NavDirections = ActionToInsulinAction(id, insulinActionType)
    }
}
