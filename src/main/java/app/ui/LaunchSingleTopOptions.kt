/*
 * Copies a ScopedFlagHolder's flag into launchSingleTop; the relay must be a ScopedFlagHolder, or
 * the cast throws ClassCastException.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder
import app.ui.ObservableHolder2
import app.ui.ScopedFlagHolder

class LaunchSingleTopOptions(private val trendRelay: ObservableHolder2) : (NavOptionsBuilder) -> Unit {
    override fun invoke(optionsBuilder: NavOptionsBuilder) {
        optionsBuilder.launchSingleTop = (trendRelay as ScopedFlagHolder).flag
    }
}
