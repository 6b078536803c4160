/*
 * Factory methods for navigation directions: two carry only an action id, and two carry argument
 * values that have defaults.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means only the companion factories are used.
 */
class SensorNavDirections private constructor() {

    companion object {
        fun getActionA(): NavDirections = ActionOnlyNavDirections(ActionIds.firstActionId)

        fun getActionB(): NavDirections = ActionOnlyNavDirections(ActionIds.secondActionId)

        /**
         * Consent defaults to an empty string here, while copyAlertSettings11 defaults it to null.
         */
        fun copyAlertSettings4(
            enabledA: Boolean = true,
            count: Int = DefaultValues.DEFAULT_COUNT,
            consent: String = ""
        ): NavDirections = AlertSettingsDirections4(enabledA, count, consent)

        fun copyAlertSettings11(
            enabledC: Boolean = true,
            count: Int = DefaultValues.DEFAULT_COUNT,
            consent: String? = null
        ): NavDirections = AlertSettingsDirections11(enabledC, count, consent)
    }
}
