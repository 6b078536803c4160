/*
 * Builds NavDirections for three navigation actions through companion functions, so callers need
 * no instance. One returns an action-only direction with a fixed action id. The other two return
 * directions that carry arguments, with defaults of DefaultValues.ONBOARDING_STEP for the step and
 * true for the flags.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class AlertNavDirections3 {

    companion object {
        fun navDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.ACTION_NAV)

        fun actionToOnboarding(
            stepIndex: Int = DefaultValues.ONBOARDING_STEP,
            isFirstTimeOnboarding: Boolean = true
        ): NavDirections = ActionNavOnboarding(
            stepIndex = stepIndex,
            isFirstTimeOnboarding = isFirstTimeOnboarding,
        )

        /**
         * The timezone default is evaluated anew on each call that omits it, so KeySource.value()
         * is read at that call.
         */
        fun actionToDailyRequirements(
            timezone: String = KeyedDecoder.decode("", (KeySource.value() xor 0x7098).toShort()),
            skipAlertsOnboarding: Boolean = true,
            showNavigateBackAfterCompleted: Boolean = true,
            stepIndex: Int = DefaultValues.ONBOARDING_STEP,
        ): NavDirections = ActionNavDailyRequirements(
            timezone = timezone,
            skipAlertsOnboarding = skipAlertsOnboarding,
            showNavigateBackAfterCompleted = showNavigateBackAfterCompleted,
            stepIndex = stepIndex,
        )
    }
}
