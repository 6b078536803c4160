/*
 * Passes clicks on a view to the dialog fragment's view model, together with that view and the
 * fragment's navigation controller.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.clarity.InsulinInfoDialogFragment

class InsulinInfoClickListener(
    private val fragment: InsulinInfoDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.onLinkClicked(view, fragment.findNavController())
    }
}
