/*
 * Hosts the events-settings navigation graph in a full-size Compose NavHost, handing the fragment
 * to the graph builder so its destinations can reach it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.fendaria.phoenix.ui.screens.settings.events.EventsSettingsFragment
import app.ui.EventsSettingsGraphBuilder
import app.ui.EventsSettingsStartDestination

@Composable
fun EventsSettingsNavContent(fragment: EventsSettingsFragment) {
    // The controller is remembered, so it and its back stack survive recomposition.
    val navController = rememberNavController()
    NavHost(
            navController = navController,
            startDestination = EventsSettingsStartDestination(),
            modifier = Modifier.fillMaxSize(),
            builder = EventsSettingsGraphBuilder(fragment)
    )
}
