/*
 * Observes a boolean signal and dismisses the fragment's dialog when the value is true. False
 * values do nothing.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogFragment

class InAppAlertDismissObserver(
    private val fragment: InAppAlertDialogFragment
) : Observer<Boolean> {
    override fun onChanged(dismiss: Boolean) {
        if (dismiss) {
            // requireDialog throws if the fragment has no dialog at this moment.
            fragment.requireDialog().dismiss()
        }
    }
}
