/*
 * Supplies navigation actions from the scan screen to the search and sync destinations.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ScanNavDirections {

    fun toSearch(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionToSearch)

    fun toSync(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionToSync)
}
