package app.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorRemovalDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Show listener for the [BottomSheetDialog] of [SensorRemovalDialogFragment].
 *
 * Configures the bottom sheet behavior (expanded, skip-collapsed, not hideable, not draggable)
 * and resizes the sheet view to the height of the activity's decor view.
 */
public class SensorRemovalDialogShowListener(
    val hostFragment: SensorRemovalDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val bottomDialog = dialog as BottomSheetDialog
        val sheet = bottomDialog.requireViewById<View>(R.id.design_bottom_sheet)
        BottomSheetConfig.configure(bottomDialog)
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        val layoutParams: ViewGroup.LayoutParams = sheet.layoutParams
        layoutParams.height = hostFragment.activity?.window?.decorView?.measuredHeight ?: 0
        sheet.layoutParams = layoutParams
    }
}
