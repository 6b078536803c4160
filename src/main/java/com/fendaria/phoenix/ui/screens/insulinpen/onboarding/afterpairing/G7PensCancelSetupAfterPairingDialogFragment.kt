/*
 * Shows a bottom sheet that stays fully expanded and can only be closed through its own buttons.
 * The view model is bound into the inflated layout, and it emits destination ids that the fragment
 * passes to the nav controller. The first button hands a CancelSetupCoroutine, built from the view
 * model and nav controller, to the view model to launch. The second button logs a GoBack action
 * and dismisses the sheet.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.FragmentMarker
import app.ui.NavigationBottomSheet
import app.ui.G7PensCancelSetupAfterPairingDialogBinding
import app.ui.CancelSetupCoroutine
import app.ui.FragmentViewBindingDelegates
import app.ui.ButtonAction
import app.ResourceIds

@FragmentMarker
internal class G7PensCancelSetupAfterPairingDialogFragment : NavigationBottomSheet() {
    private val viewModel: G7PensCancelSetupAfterPairingDialogViewModel by viewModel()

    private var binding: G7PensCancelSetupAfterPairingDialogBinding
            by FragmentViewBindingDelegates.viewBinding(this)

    override fun getTheme(): Int = ResourceIds.theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = G7PensCancelSetupAfterPairingDialogBinding.inflate(inflater, container, false)

        binding.apply {
            viewModel = this@G7PensCancelSetupAfterPairingDialogFragment.viewModel
            // Gives data binding a lifecycle tied to the view, so bound observable values refresh
            // only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Keep the sheet fully expanded and prevent it from being dismissed
        requireDialog().setOnShowListener {
            // The listener receives a DialogInterface, so it is cast to reach the sheet's
            // container view.
            val dialog = it as BottomSheetDialog
            dialog.requireViewById<View>(R.id.design_bottom_sheet).let { view ->
                BottomSheetBehavior.from(view).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = false
                    isDraggable = false
                }
            }
            // This is set inside the show listener, so back presses and outside taps stop closing
            // the dialog only once it has been shown.
            isCancelable = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // no navigation runs against a dead view.
        viewModel.observeNavigation(viewLifecycleOwner, { id: Int ->
            navigateTo(findNavController(), id, false)
        })

        binding.firstButton.setOnClickListener {
            viewModel.launchCoroutine(CancelSetupCoroutine(viewModel, findNavController())::invokeSuspend)
        }
        binding.secondButton.setOnClickListener {
            // Logs before dismissing, while the fragment is still attached and findNavController()
            // can resolve.
            viewModel.logNavId(findNavController(), ButtonAction.GoBack)
            dismiss()
        }
    }
}
