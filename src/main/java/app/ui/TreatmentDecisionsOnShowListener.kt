/*
 * Configures a bottom-sheet dialog as it is shown. It finds the sheet view, passes the dialog to
 * MeasurementFormatter.setUp, and then makes the sheet open expanded and not hideable, with a peek
 * height from MeasurementFormatter.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogPart3Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TreatmentDecisionsOnShowListener(private val fragment: TreatmentDecisionsTextVersionDialogPart3Fragment) : DialogInterface.OnShowListener {
    @Override
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to a dialog other than a
        // BottomSheetDialog, and requireViewById throws if the view id is not found.
        val bottomSheetInternal = (di as BottomSheetDialog).requireViewById<View>(ResourceIds35.bottomSheet.toInt())
        MeasurementFormatter.setUp(di)
        val from: BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(bottomSheetInternal)
        from.setState(BottomSheetBehavior.STATE_EXPANDED)
        // With hideable false, dragging the sheet down stops at the collapsed state instead of
        // hiding it.
        from.setHideable(false)
        from.setPeekHeight(MeasurementFormatter.peekHeight())
        return
    }

}
