/*
 * Toggles the phone-conflict dialog's loading and summary views together, showing both while the
 * flag is true and removing both from layout while false.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

class PhoneConflictVisibilityAction(val dialog: PhoneConflictDialog) :
    Function1<Boolean, Unit> {
  override fun invoke(isLoading: Boolean) {
    dialog.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    dialog.binding.summaryView.visibility = if (isLoading) View.VISIBLE else View.GONE
  }
}
