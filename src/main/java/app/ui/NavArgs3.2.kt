/*
 * Describes one navigation action as a NavDirections value, pairing a fixed action id with a
 * Bundle that is rebuilt from the three fields on each read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavArgs3(
        val flagA: Boolean = true,
        val count: Int = DefaultValues.defaultCount,
        val flagB: Boolean = true
    ) : NavDirections {
        override val actionId: Int = ActionIds.navigationAction


        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("", flagA)
                    putInt("", count)
                    putBoolean("", flagB)
                }
            }

        override fun toString(): String {
            // Joins the three values with no separator, so flagA true, count 5 and flagB false
            // give true5false.
            return "$flagA$count$flagB"
        }
    }
