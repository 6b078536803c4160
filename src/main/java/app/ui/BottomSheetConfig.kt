package app.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Sizing of the full-height bottom sheets: the sheet takes the whole window height. */
object BottomSheetConfig {

    /** The window height, the peek height of a full-height sheet. */
    @JvmStatic
    fun windowHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun configure(dialog: BottomSheetDialog) {
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
    }
}
