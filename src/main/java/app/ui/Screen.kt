/*
 * Closed set of two serializable singleton screens, so `when` checks over Screen must cover both.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
sealed class Screen {
    @Serializable
    data object GetToKnowYourApp : Screen()

    @Serializable
    data object Graph : Screen()
}
