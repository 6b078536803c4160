/*
 * Runs as a no-argument callback: it first passes the footer section's grid rows to one handler,
 * then the held navigation controller to another.
 */
package app.ui

import androidx.navigation.NavHostController

internal class NavHostCallbackLambda(
    private val onGridRows: (String) -> Unit,
    private val connectionStrings: ConnectionStrings,
    private val onController: (NavHostController) -> Unit,
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        onGridRows(connectionStrings.footerSection.gridRows)
        onController(controller)
    }
}
