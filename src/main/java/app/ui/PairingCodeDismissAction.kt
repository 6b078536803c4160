/*
 * Result callback for the pairing-code sheet that dismisses the fragment only on true; false and
 * null leave it open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class PairingCodeDismissAction(val dialogFragment: EditPairingCodeDialogFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        val fragment: BottomSheetDialogFragment = dialogFragment
        val b = p1
        // Comparing with true handles the nullable value directly, so a null result never throws.
        if (b == true) {
            fragment.dismiss()
        }
    }
}
