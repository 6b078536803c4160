/*
 * Builds the customer message navigation graph as a function object: invoking it with a
 * NavGraphBuilder registers two composable destinations, each handing rendering to a screen
 * wrapper built from the constructor's view model, resource provider and nav controller.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * [CustomerMessageNavGraph] this will create the Customer Message nav graph.
 */
class CustomerMessageNavGraph(
    private val customerMessageViewModel: CustomerMessageViewModel,
    private val goToDashboard: () -> Unit,
    private val resourceProvider: ResourceProvider,
    private val navController: NavHostController,
    private val onNavigate: (String) -> Unit
) : (NavGraphBuilder) -> Unit {

    /**
     * Called with the host's graph builder; each destination builds a new wrapper inside its
     * composable block and invokes it with that block's receiver scope and back stack entry.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable(route = "") {
            CustomerMessageScreenLambda(customerMessageViewModel, goToDashboard, resourceProvider, navController).invoke(this, it)
        }

        // This destination gets onNavigate instead of goToDashboard, and takes the view model as
        // its third argument.
        graphBuilder.composable(route = "") {
            CustomerMessageComposable(resourceProvider, navController, customerMessageViewModel, onNavigate).invoke(this, it)
        }
    }
}
