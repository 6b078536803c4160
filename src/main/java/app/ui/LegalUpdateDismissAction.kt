/*
 * Dismisses the held legal update dialog when invoked with true; false or null leaves the dialog
 * open.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment
import kotlin.jvm.functions.Function1

class LegalUpdateDismissAction(private val legalUpdateFragment: LegalUpdateDialogFragment):Function1<Boolean?, Unit> {
    public override fun invoke(dismiss: Boolean?): Unit {
        if (dismiss == true) {
            this.legalUpdateFragment.dismiss()
        }
    }
}
