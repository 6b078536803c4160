/*
 * Builds navigation directions from a page number and electronic-use flag, both defaultable.
 */
package app.ui

import androidx.navigation.NavDirections

@MarkerAnnotation
class NavActions6 {

    fun toDirections(pageNumber: Int = ResourceIds97.DEFAULT_PAGE_NUMBER, withElectronicUse: Boolean = true): NavDirections {
        return NavigationArgs2(pageNumber, withElectronicUse)
    }
}
