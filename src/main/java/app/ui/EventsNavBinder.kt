/*
 * Assigns the given navigation controller to the events fragment's eventsNavController property.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

suspend fun bindEventsNavController(
    fragment: AppCoEventsFragment,
    controller: NavHostController,
) {
    fragment.eventsNavController = controller
}
