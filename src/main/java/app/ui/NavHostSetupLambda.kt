/*
 * Callback that, when invoked, reports the current route to onRoute, then passes the stored
 * controller to onController.
 */
package app.ui

import androidx.navigation.NavHostController

class NavHostSetupLambda(
        private val onRoute: (String) -> Unit,
        private val strings: ConnectionStrings,
        private val onController: (NavHostController) -> Unit,
        private val controller: NavHostController
    ) : () -> Unit {
        override fun invoke() {
            onRoute(strings.routeHolder.route)
            onController(controller)
        }
    }
