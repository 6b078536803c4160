package app.ui

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to the current destination's route, if it has one.
 */
fun NavHostController.popUpToCurrentInclusive(builder: NavOptionsBuilder) {
    this.currentDestination?.route?.let {
        builder.popUpTo(it) {
            inclusive = true
        }
    }
}
