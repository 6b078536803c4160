/*
 * Each invocation navigates the held controller to a new ProviderHome destination.
 */
package app.ui

import androidx.navigation.NavController

internal class NavigateToDestinationLambda3(private val controller: NavController) :
    () -> Unit
{
    override fun invoke() {
        controller.navigate(ProviderHome())
    }
}
