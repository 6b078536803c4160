/*
 * Builds MessageCenterDirections from three strings, each defaulting to an empty string.
 */
package app.ui

import androidx.navigation.NavDirections

class DirectionsFactory8 {
    fun create(first: String = "", second: String = "", third: String = ""): NavDirections = 
        MessageCenterDirections(first, second, third)
}
