/*
 * Builds navigation directions from an optional title and a percentage that defaults to
 * ResourceIds97.DEFAULT_PAGE.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory19 {

    companion object {

        fun create(

            title: String?= null,
            percentage: Int = ResourceIds97.DEFAULT_PAGE

        ): NavDirections = NavigationArgs(title, percentage)
    }
}
