/*
 * Builds navigation directions for the alert screens from a companion object, so callers need no
 * instance. Three factories pack two flags and a count into argument-carrying direction objects.
 * The last two return directions that carry only an action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AlertDirections2 {
    companion object {
        /**
         * Every parameter has a default, so a bare call gives both flags true and the count
         * DEFAULT_SENSOR_DURATION_IN_DAYS. The arguments pass through in declaration order.
         */
        fun openAlertSettings(
            hasMissedReading: Boolean = true,
            sensorDurationInDays: Int = DEFAULT_SENSOR_DURATION_IN_DAYS,
            shouldShowOnBoarding: Boolean = true
        ): NavDirections = PairingNavAction(
            hasMissedReading,
            sensorDurationInDays,
            shouldShowOnBoarding
        )

        fun openAlertSchedule(
            isOnline: Boolean = true,
            order: Int = DEFAULT_SENSOR_DURATION_IN_DAYS,
            forceUseExistingAdvertisement: Boolean = true
        ): NavDirections = PairingNavDirections(
            isOnline,
            order,
            forceUseExistingAdvertisement
        )

        fun openAlertProfile(
            hasParentalControl: Boolean = true,
            preWarmingTimeInDays: Int = DEFAULT_SENSOR_DURATION_IN_DAYS,
            shouldShowOnBoarding: Boolean = true
        ): NavDirections = PairingNavDirections2(
            hasParentalControl,
            preWarmingTimeInDays,
            shouldShowOnBoarding
        )

        /**
         * ActionOnlyNavDirections carries an empty argument bundle, so the destination gets
         * nothing beyond the action id.
         */
        fun openAlertsAction(): NavDirections = ActionOnlyNavDirections(R.id.openAlerts)

        fun openAlertSettingsAction(): NavDirections = ActionOnlyNavDirections(R.id.openAlertSettings)
    }
}
