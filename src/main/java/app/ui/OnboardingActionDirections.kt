/*
 * Builds navigation directions for onboarding: one action that takes arguments, plus three
 * action-only moves to fixed steps that carry no arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object OnboardingActionDirections {
    /**
     * Passes its arguments unchanged to ActionDirections; a call with no arguments gives both
     * flags as true and retryCount as RETRY_COUNT.
     */
    fun buildDirections(
        enabled: Boolean = true,
        retryCount: Int = RETRY_COUNT,
        itemUniqueId: Boolean = true
    ): NavDirections = ActionDirections(
        enabled = enabled,
        retryCount = retryCount,
        itemUniqueId = itemUniqueId
    )

    fun openFirstStep(): NavDirections = ActionOnlyNavDirections(FIRST_STEP)
    fun openSecondStep(): NavDirections = ActionOnlyNavDirections(SECOND_STEP)
    fun openThirdStep(): NavDirections = ActionOnlyNavDirections(THIRD_STEP)
}
