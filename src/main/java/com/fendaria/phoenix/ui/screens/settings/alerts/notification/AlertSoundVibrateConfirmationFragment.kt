/*
 * Shows a bottom-sheet confirmation dialog bound to its view model, opened fully expanded, which
 * closes itself when the view model asks. onCreateView inflates the layout, attaches the lazily
 * built view model, and hooks both the show listener and the dismiss observer to the current view
 * lifecycle.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.AlertSoundConfirmationArgs
import app.ui.AlertSoundDismissAction
import app.ui.AlertSoundViewModelProvider
import app.ui.AlertSoundVibrateConfirmationBinding
import app.ui.FragmentProvider
import app.ui.FunctionObserver
import common.LayoutIds
import app.ui.MarkerAnnotation
import common.StyleIds
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@MarkerAnnotation
class AlertSoundVibrateConfirmationFragment : BottomSheetDialogFragment() {
    /**
     * Built on first access with no locking; the only access shown is from onCreateView on the
     * main thread.
     */
    private val viewModel: AlertSoundVibrateConfirmationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AlertSoundViewModelProvider(this, null, FragmentProvider(this), null, AlertSoundConfirmationArgs(this))
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AlertSoundVibrateConfirmationBinding>(
            inflater,
            LayoutIds.viewAlertSoundVibrateConfirmation, container, false
        )
        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so updates stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // requireDialog throws if the fragment has no dialog, as when it is not shown as a dialog.
        requireDialog().setOnShowListener { it.onDialogShow() }

        // Observing with viewLifecycleOwner removes the observer with each destroyed view, so a
        // recreated view does not receive dismiss events twice.
        viewModel.dialogDismissRequested.observe(viewLifecycleOwner, FunctionObserver(AlertSoundDismissAction(this)))

        return binding.root
    }

    /**
     * The dialog is created with this theme.
     */
    override fun getTheme(): Int = StyleIds.themeEditAlertSoundDialog

    companion object {
        /**
         * Called when the dialog is shown; opens the bottom sheet fully expanded,
         * skipping the collapsed state and allowing it to be hidden.
         */
        private fun DialogInterface.onDialogShow() {
            // R.id.design_bottom_sheet is found inside of material library.
            val bottomSheet =
                    (this as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With hiding allowed, a downward drag from expanded hides the sheet instead of
                // stopping at a collapsed height.
                skipCollapsed = true
                isHideable = true
            }
        }
    }
}
