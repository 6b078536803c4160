/*
 * Navigation options that reuse the current top destination instead of stacking a copy.
 */
package app.ui

internal class SingleTopOptions : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(g: androidx.navigation.NavOptionsBuilder) { g.launchSingleTop = true }
}
