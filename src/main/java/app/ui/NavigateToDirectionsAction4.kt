/*
 * Callback that receives navigation directions and hands them, together with the dialog's
 * navigation controller, to the dialog's navigateTo method.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog

class NavigateToDirectionsAction4(

    private val dialog: G7PensOverviewNovoPenDialog,

    ) : (NavDirections) -> Unit {



    override fun invoke(directions: NavDirections) {


        dialog.navigateTo(dialog.findNavController(), directions)
    }
}
