/*
 * Produces NavDirections for a page action, with a default page index and the flag defaulting to
 * true.
 */
package app.ui

import androidx.navigation.NavDirections

@MarkerAnnotation
class BtoConnectionsDirections {
    fun actionToPage(pageIndex: Int = DefaultValues.DEFAULT_PAGE_INDEX, flag: Boolean = true): NavDirections {
        return ActionDirections6(pageIndex, flag)
    }

}
