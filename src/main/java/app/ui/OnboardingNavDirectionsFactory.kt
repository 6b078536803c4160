/*
 * Creates onboarding navigation targets: a plain action by id and two pairing actions. The pairing
 * actions carry an enabled flag, page index and skip flag, which default to enabled, the shared
 * default page index and skip allowed.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@GeneratedMarker
class OnboardingNavDirectionsFactory {
    fun directions(): NavDirections {
        // No arguments are attached, only the action id.
        return ActionOnlyNavDirections(ActionIds.onboardingDirections)
    }

    fun primaryPairingAction(
        isEnabled: Boolean = true,
        pageIndex: Int = DefaultValues.pageIndex,
        skipEnabled: Boolean = true
    ): NavDirections {
        return PrimaryPairingNavAction(isEnabled, pageIndex, skipEnabled)
    }

    fun alternatePairingAction(
        isEnabled: Boolean = true,
        pageIndex: Int = DefaultValues.pageIndex,
        skipEnabled: Boolean = true
    ): NavDirections {
        return AlternatePairingNavAction(isEnabled, pageIndex, skipEnabled)
    }
}
