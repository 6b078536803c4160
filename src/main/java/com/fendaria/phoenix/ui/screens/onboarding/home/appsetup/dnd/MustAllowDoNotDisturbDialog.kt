/*
 * Shows a bottom sheet, bound to a DoNotDisturbViewModel, that opens fully expanded and closes
 * once the view model's dismissDialog value becomes true. onCreateView builds the binding,
 * registers the show listener and the dismiss observer; onViewCreated then relies on that binding
 * to wire the action button. A button click logs through the view model and posts true, which the
 * observer turns into dismiss().
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.DoNotDisturbBinding
import app.ui.DndViewModelLazyProvider
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds69

@MarkerAnnotation
class MustAllowDoNotDisturbDialog : NavigationBottomSheet() {
    /**
     * Created once, on first access, with the lazy initializer guarded by a lock.
     */
    val viewModel: DoNotDisturbViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DndViewModelLazyProvider(this, null, null))

    lateinit var binding: DoNotDisturbBinding

    override fun getTheme(): Int = ResourceIds69.dialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DoNotDisturbBinding.inflate(inflater, container, false).apply {
            setViewModel(this@MustAllowDoNotDisturbDialog.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // The sheet's behavior is adjusted only after the dialog is shown.
            requireDialog().setOnShowListener {
                expandBottomSheet(it)
            }

            this@MustAllowDoNotDisturbDialog.viewModel.dismissDialog.observe(viewLifecycleOwner) { shouldDismiss ->
                if (shouldDismiss == true) {
                    dismiss()
                }
            }

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener { clickedView ->
            viewModel.logNavId(clickedView, findNavController())
            // postValue delivers later on the main thread, so dismissal follows logNavId rather
            // than running inside the click.
            viewModel._dismissDialog.postValue(true)
        }
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        BottomSheetBehavior.from(dialog.requireViewById<View>(R.id.design_bottom_sheet)).apply {
            // Always show the sheet fully expanded
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging down from expanded goes straight to hidden instead of stopping at the
            // collapsed height.
            skipCollapsed = true
            isHideable = true
        }
    }
}
