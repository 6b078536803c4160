/*
 * Sets the navigation options for a tab switch. It pops back to the graph's start destination
 * while saving state, reuses a top entry of the same route, and restores saved state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateToStartTab(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // findStartDestination follows nested graphs down to a non-graph destination, so the pop
        // targets a real screen.
        builder.popUpTo(navController.graph.findStartDestination().id, PopUpToSaveState)
        builder.launchSingleTop = true
        builder.restoreState = true
    }

}
