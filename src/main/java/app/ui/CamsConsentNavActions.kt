/*
 * Creates navigation directions: one fixed action with no arguments, and one carrying
 * permission-flow arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CamsConsentNavActions {
    fun build(): NavDirections = ActionOnlyNavDirections(ActionIds.actionToConnections)

    /**
     * Callers may omit any argument; defaults enable the rationale and retrying.
     */
    fun createWithDefaults(
        showRationale: Boolean = true,
        retryCount: Int = DefaultValues.retryCount,
        canRetry: Boolean = true,
    ): NavDirections = BluetoothPermissionsDirections(showRationale, retryCount, canRetry)
}
