/*
 * Builds argument-free navigation directions for two prime actions. Each call returns a new
 * ActionOnlyNavDirections that wraps the action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PrimeNavDirections {
    fun actionPrimeComplete(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_prime_complete)
    }

    fun actionNoCompletionDueToPrimeComplete(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_noCompletionDueToPrimeComplete)
    }
}
