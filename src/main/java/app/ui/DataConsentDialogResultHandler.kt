/*
 * Reacts to a consent dialog's yes/no result by opening the data consents screen from the dialog's
 * context and then dismissing the dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.consent.DataConsentDialog
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

class DataConsentDialogResultHandler(
    private val dialog: DataConsentDialog
) : (Boolean) -> Unit {

    override fun invoke(consented: Boolean) {
        // A false result does nothing, so the dialog stays open.
        if (consented) {
            val context = dialog.requireContext()
            DataConsentsActivity.launch(context)
            dialog.dismiss()
        }
    }
}
