/*
 * Builds GetStartedFragmentDirections7 directions, with defaults of PAGE_INDEX and true.
 */
package app.ui

import androidx.navigation.NavDirections

object NavDirectionsFactory22 {

    fun create(pageIndex: Int = PAGE_INDEX, data: Boolean = true): NavDirections {
        return GetStartedFragmentDirections7(pageIndex, data)
    }
}
