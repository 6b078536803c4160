/*
 * Builds the navigation actions for the events screens, each one carrying its arguments, with a
 * default where one is declared.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

@GeneratedDirections
object EventsDirections {
    /**
     * Falls back to ResourceIds97.defaultPosition when no position is given.
     */
    fun intValue(положение: Int = ResourceIds97.defaultPosition): NavDirections =
        IntValueDirections(положение)

    fun insulinAction(eventId: String, insulinActionType: InsulinActionType = InsulinActionType.UNKNOWN): NavDirections =
        InsulinActionDirections2(eventId, insulinActionType)
}
