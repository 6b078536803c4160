/*
 * Builds navigation directions with preset defaults, so callers pass only the arguments that
 * differ; both factories default the alert id to InvalidAlertId and their flags to true.
 */
package app.ui

import androidx.navigation.NavDirections

object DirectionsDefaults {
    fun selectedEventsDirections(
        showAll: Boolean = true,
        id: Int = InvalidAlertId
    ): NavDirections =
        SelectedEventsAction(
            showAll,
            id
        )

    fun notificationSettingsDirections(
        addNewAlert: Boolean = true,
        alertId: Int = InvalidAlertId,
        isNew: Boolean = true
    ): NavDirections =
        NotificationSettingsAction(
            addNewAlert,
            alertId,
            isNew
        )


}
