/*
 * Builds the NavDirections for a given id by wrapping it in NavIdArgDirections.
 */
package app.ui

import androidx.navigation.NavDirections

class EventsHistoryNavigation {
    fun directions(id: Int): NavDirections {
        return NavIdArgDirections(id)
    }
}
