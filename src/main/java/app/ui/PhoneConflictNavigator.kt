package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

/**
 * Navigates the dialog to the given directions using its NavController.
 */
class PhoneConflictNavigator(private val dialog: PhoneConflictDialog) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        dialog.navigateTo(dialog.findNavController(), directions)
    }
}
