/*
 * When the relogin bottom sheet dialog appears, this locks it fully open. The sheet is expanded
 * and cannot collapse, hide or be dragged, and the fragment becomes non-cancelable.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.dexcomone.ui.relogin.ReloginDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ReloginDialogShowListener(
	private val context: ReloginDialogFragment,
) : DialogInterface.OnShowListener {
	override fun onShow(dialog: DialogInterface?) {
		// The dialog must be a BottomSheetDialog; another type throws ClassCastException, and null
		// throws NullPointerException.
		val dialogC = dialog as BottomSheetDialog
		val sheetBehavior = dialogC.requireViewById<View>(R.id.design_bottom_sheet).run { BottomSheetBehavior.from(this) }
		sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		sheetBehavior.skipCollapsed = true
		sheetBehavior.isHideable = false
		sheetBehavior.isDraggable = false
		context.isCancelable = false
	}
}
