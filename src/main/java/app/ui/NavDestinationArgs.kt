/*
 * Pairs a screen name with a button action as one stable, comparable value.
 */
package app.ui

import androidx.compose.runtime.Stable as AppStable

@AppStable
data class NavDestinationArgs(
    val screenName: ScreenName,
    val buttonAction: ButtonAction,
) : StabilityConstants2()
