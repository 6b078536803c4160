/*
 * Builds ActionArgs3 navigation directions, defaulting count to DefaultValues.DEFAULT_COUNT and
 * flag to true.
 */
package app.ui

import androidx.navigation.NavDirections

object NavDirectionsFactory17 {
    fun buildDirections(
        count: Int = DefaultValues.DEFAULT_COUNT,
        flag: Boolean = true
    ): NavDirections = ActionArgs3(count, flag)
}
