/*
 * Back-button callback for the dialog: it fetches the dialog's view model and navigation
 * controller, logs a Back action with them, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog

class BackNavigationAction6(

    private val dialog: G7PensOverviewNovoPenDialog,

    ) : () -> Unit {


    override fun invoke() {

        val viewModel = G7PensOverviewNovoPenDialog.viewModelOf(dialog)
        val navController = dialog.findNavController()
        viewModel.logNavId(navController,ButtonAction.Back)
        viewModel.navigateUp()
    }
}
