/*
 * Callback that first passes the card section's grid rows value to onValueSelected, then hands the
 * controller to onNavigate.
 */
package app.ui

import androidx.navigation.NavHostController

internal class NavGraphLambda(
    private val onValueSelected: (String) -> Unit,
    private val connectionStrings: ConnectionStrings,
    private val onNavigate: (NavHostController) -> Unit,
    private val controller: NavHostController
) : () -> Unit by {
      onValueSelected(connectionStrings.cardSection.gridRows)
      onNavigate(controller)
    }
