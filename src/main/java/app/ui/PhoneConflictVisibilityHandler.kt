/*
 * Shows the dialog binding's primary and secondary views when the internet is available, and
 * otherwise sets both to GONE, which also takes them out of layout.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

class PhoneConflictVisibilityHandler(private val viewBinding: PhoneConflictDialog) : (Boolean) -> Unit {
    override fun invoke(isInternetAvailable: Boolean) {
        with(viewBinding.binding) {
            primaryView.visibility = if (isInternetAvailable) View.VISIBLE else View.GONE
            secondaryView.visibility = if (isInternetAvailable) View.VISIBLE else View.GONE
        }
    }
}
