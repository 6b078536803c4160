/*
 * Shows the consent navigation graph for the given controller inside ScreenHost, keyed by
 * EventId3's simple class name.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import app.ui.ConsentNavGraphBuilder
import app.ui.EventId3
import app.ui.ScreenHost

@Composable
private fun ConsentNavHostContent(navController: NavHostController) {
    ScreenHost(
        EventId3::class.simpleName,
        content = ConsentNavGraphBuilder(navController)
    )
}
