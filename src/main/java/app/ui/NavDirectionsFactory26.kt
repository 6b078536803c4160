package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Builds the navigation directions available from a screen
class NavDirectionsFactory26 {

    // Provides a TrendGraph action with default values
    fun trendGraphDirections(
        unit: Int = DefaultValues.DEFAULT_ACTION_ID,
        navGraphMatcher: Boolean = true
    ): NavDirections {
        return TrendGraphNavDirections(unit, navGraphMatcher)
    }

    // Provides a LastSynced action with default values
    fun lastSyncedDirections(
        unit: Int = DefaultValues.DEFAULT_ACTION_ID,
        navGraphMatcher: Boolean = true
    ): NavDirections {
        return LastSyncedDirections(unit, navGraphMatcher)
    }

    // Provides a Pairing action with default values
    fun pairingDirections(
        unit: Int = DefaultValues.DEFAULT_ACTION_ID,
        navGraphMatcher: Boolean = true
    ): NavDirections {
        return PairingDirections(unit, navGraphMatcher)
    }

    // Provides a DoseEntry action with default values
    fun doseEntryDirections(
        unit: Int = DefaultValues.DEFAULT_ACTION_ID,
        navGraphMatcher: Boolean = true
    ): NavDirections {
        return DoseEntryDirections(unit, navGraphMatcher)
    }

    // Action-only directions without arguments
    fun actionToSettings(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.ACTION_TO_SETTINGS)
    }

    fun actionToAlerts(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.ACTION_TO_ALERTS)
    }

    fun actionToHistory(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.ACTION_TO_HISTORY)
    }

    fun actionToHelp(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.ACTION_TO_HELP)
    }

    fun actionToAccount(): NavDirections {
        return ActionOnlyNavDirections(ActionIds.ACTION_TO_ACCOUNT)
    }
}
