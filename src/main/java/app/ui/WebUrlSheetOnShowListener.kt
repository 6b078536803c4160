/*
 * When the dialog appears, forces its bottom sheet to open fully expanded and not hideable, with a
 * peek height from shared configuration.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class WebUrlSheetOnShowListener(val fragment: G7WebUrlFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if the dialog is null or is not a bottom sheet dialog.
        val d = di as BottomSheetDialog
        // Throws if the dialog has no view with this id.
        val sheet = d.requireViewById<View>(ActionIds.bottomSheetContent)
        BottomSheetConfig.setup(d)
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            peekHeight = BottomSheetConfig.peekHeight()
        }
    }
}
