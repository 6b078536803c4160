/*
 * Passes taps on the view it is attached to on to the legal update fragment's view model as a
 * continue action.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class ContinueClickListener(private val fragment: LegalUpdateDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onContinueClicked()
    }
}
