/*
 * Callback that relabels the negative and positive buttons of the fragment's alert dialog using
 * the texts of the label it receives.
 */
package app.ui

import androidx.appcompat.app.AlertDialog
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class LegalUpdateButtonsUpdater(private val fragment: LegalUpdateDialogFragment) : (EventLabel2?)->Unit{
      override fun invoke(p1: EventLabel2?) {

            // A null label leaves the current button texts as they are.
            p1 ?: return
            (fragment.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).text = p1.negative
            (fragment.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).text = p1.positive
      }
}
