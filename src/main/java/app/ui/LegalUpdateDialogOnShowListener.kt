/*
 * Attaches the legal update dialog's button handlers once it is shown, both holding the fragment,
 * and forces both button labels to all caps.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class LegalUpdateDialogOnShowListener(@JvmField val mPopupDialog: AlertDialog, @JvmField val mFragment: LegalUpdateDialogFragment) : DialogInterface.OnShowListener {
    /**
     * Buttons are fetched here because AlertDialog creates them only when shown; getButton returns
     * null before that.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        with(mPopupDialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
            this.setOnClickListener(ContinueClickListener(mFragment))
            isAllCaps = true
        }
        with (mPopupDialog.getButton(DialogInterface.BUTTON_NEGATIVE)) {
            this.setOnClickListener(ViewAgreementsClickListener(mFragment))
            isAllCaps = true
        }
    }
}
