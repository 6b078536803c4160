/*
 * A bottom-sheet dialog that binds a TimeLossViewModel to its inflated layout, then connects
 * navigation, a footer click and the view model's dismiss signal. onCreateView must run before
 * onViewCreated, because it creates the binding whose footerText gets the click listener. The
 * dismissDialog value starts false and is posted true by onCancelClicked. configureBottomSheet
 * opens the sheet fully expanded.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import app.ui.FragmentProvider51
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds69
import app.ui.TimeLossBinding
import app.ui.TimeLossClickListener
import app.ui.TimeLossDialogAction
import app.ui.TimeLossDialogDismisser
import app.ui.TimeLossDialogListener
import app.ui.TimeLossViewModelProvider

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@MarkerAnnotation
class TimeLossDialog : NavigationBottomSheet() {
    lateinit var binding: TimeLossBinding

    /**
     * Created on first access without synchronization, so it should only be touched from the main
     * thread.
     */
    private val viewModel: TimeLossViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TimeLossViewModelProvider(this, null, FragmentProvider51(this), null, null)
    )

    override fun getTheme(): Int {
        return ResourceIds69.timeLossTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TimeLossBinding.inflate(inflater).apply {
            this.viewModel = this@TimeLossDialog.viewModel
            // Ties binding expressions to the view lifecycle, so LiveData updates stop when the
            // view is destroyed.
            this.setLifecycleOwner(viewLifecycleOwner)
        }
        // requireDialog throws if the dialog has not been created yet.
        requireDialog().setOnShowListener(TimeLossDialogListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, TimeLossDialogAction(this))
        binding.footerText.setOnClickListener(TimeLossClickListener(this))
        viewModel.dismissDialog.observe(viewLifecycleOwner, Observer(TimeLossDialogDismisser(this)))
    }

    public companion object {
        /**
         * Exposes the private view model to helpers outside the class.
         */
        internal fun getViewModel(dialog: TimeLossDialog) = dialog.viewModel

        @JvmStatic
        public fun configureBottomSheet(di: DialogInterface) {
            // Throws ClassCastException if the dialog is not a BottomSheetDialog.
            val d = di as BottomSheetDialog
            val bottomSheetInternal = d.requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, a hiding sheet goes straight from expanded to hidden without
            // the collapsed state.
            behavior.skipCollapsed = true
            behavior.setHideable(true)
        }
    }
}
