/*
 * Builds NavDirections from a page id and border-edit flag, both defaulted when omitted.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory24 {


    fun toDirections(pageId: Int = ResourceIds97.defaultPageId, borderEdit: Boolean = true): NavDirections {
        return ActionArgsDirections3(
                pageId,
                borderEdit
            )
    }
}
