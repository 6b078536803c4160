/*
 * Builds navigation directions: two carry arguments with defaults of ResourceIds97.DEFAULT_PAGE_ID
 * and true, and one carries only the action id ResourceIds35.actionId.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavDirectionsFactory25 {
    fun createAction(textInputField: Int = ResourceIds97.DEFAULT_PAGE_ID, booleanField: Boolean = true): NavDirections =
        ActionArgsDirections4(textInputField, booleanField)

    fun getOnlyAction(): NavDirections =
        ActionOnlyNavDirections(ResourceIds35.actionId)

    fun createBooleanAction(run: Boolean = true): NavDirections =
        BooleanArgDirections(run)
}
