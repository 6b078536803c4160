/*
 * Callback that dismisses the transmitter cancel-search dialog fragment only when it receives
 * true; false and null leave it open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogFragment

internal class TransmitterDialogDismisser(val fragment: TransmitterCancelSearchDialogFragment) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        if (p1 == true) fragment.dismiss()
    }
}
