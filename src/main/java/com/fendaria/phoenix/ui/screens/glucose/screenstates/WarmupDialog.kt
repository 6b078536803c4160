/*
 * Shows a bottom sheet dialog with a custom theme and a show listener installed before it appears.
 * The companion holds static helpers for a shown BottomSheetDialog. Each finds the
 * design_bottom_sheet view and sets its behavior to expanded, skip-collapsed and hideable. The two
 * helpers have identical bodies.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.MarkerAnnotation
import app.ui.PageItemBinding2
import app.ui.StyleIds
import app.ui.WarmupDialogShowListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@MarkerAnnotation
class WarmupDialog : BottomSheetDialogFragment() {

    lateinit var binding: PageItemBinding2

    /**
     * Supplies the dialog theme for the dialog this fragment creates.
     */
    override fun getTheme(): Int = StyleIds.warmupDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PageItemBinding2.inflate(layoutInflater, container, false)
        // The fragment creates its dialog before onCreateView, so requireDialog succeeds here, and
        // the listener is in place before the dialog is shown.
        requireDialog().setOnShowListener(WarmupDialogShowListener())
        return binding.root
    }

    companion object {

        // Opens the sheet fully expanded and lets it be dragged away without collapsing first.
        @JvmStatic
        fun configureBottomSheet(di: DialogInterface) {
            // Throws ClassCastException for any other dialog type; after this line di is
            // smart-cast to BottomSheetDialog.
            di as BottomSheetDialog
            val bottomSheet =
                di.requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = true
            }
        }

        @JvmStatic
        fun onDialogShow(di: DialogInterface) {
            di as BottomSheetDialog
            val bottomSheet =
                di.requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = true
            }
        }
    }
}
