/*
 * Forwards a chosen conflict type from the phone-conflict summary dialog to its view model's
 * how-to-fix handler, reading the view model on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog

class HowToFixClickHandler(@JvmField val dialog: PhoneConflictSummaryDialog) :
    Function1<ConflictType?, Unit> {
    override operator fun invoke(type: ConflictType?) {
        if (type != null)
            if (type != ConflictType.None) { // ignore null and None
                dialog.viewModel.onHowToFixClicked(type)
            }
    }
}
