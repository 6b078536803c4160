/*
 * Enables the add-profile dialog's positive button only while the typed name is non-blank and the
 * view model accepts it.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileDialog

class ProfileNameWatcher(private val dialog: AddNewProfileDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The button is looked up again on every text change rather than being held.
        val button = (dialog.dialog as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE)
        val viewModel = dialog.viewModel
        // Example: "   " fails the blank check and disables the button without asking the view
        // model; "Home" depends only on isProfileNameValid.
        val isValid = !(s.isNullOrBlank()
                || s.toString().trim().isEmpty()
                || !viewModel.isProfileNameValid(s.toString()))
        button.setEnabled(isValid)
    }

    override fun afterTextChanged(s: Editable?) {}
}
