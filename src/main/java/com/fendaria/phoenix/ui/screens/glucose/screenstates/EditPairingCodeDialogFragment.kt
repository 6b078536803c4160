/*
 * Shows a bottom-sheet dialog for editing a pairing code, drawn as a Compose screen during express
 * onboarding and as a data-bound layout otherwise. onCreateView always inflates the binding and
 * then picks which view to return. onViewCreated then hooks up navigation and dismissal, and wires
 * the layout's buttons only when that layout is the one shown. One lazily built view model serves
 * both paths and the companion accessor.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.BottomSheetShowListener10
import app.ui.ConfirmPairingClickListener
import app.ui.EditPairingCodeContent
import app.ui.EditPairingCodeDialogBinding
import app.ui.EditPairingCodeViewModelProvider
import app.ui.FragmentMarker
import app.ui.FragmentOwnerProducer
import app.ui.FunctionObserver
import app.ui.NavigationBottomSheet
import app.ui.PairingCodeCancelListener
import app.ui.PairingCodeDismissAction
import app.ui.PairingCodeNavigator
import ui.ResourceIds
import app.ui.observeNavigation
import kotlin.LazyThreadSafetyMode

@FragmentMarker
class EditPairingCodeDialogFragment : NavigationBottomSheet() {
    lateinit var binding: EditPairingCodeDialogBinding
    /**
     * Built on first access without locking; the provider receives this fragment and a producer of
     * it as owner.
     */
    private val viewModel: EditPairingCodeDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EditPairingCodeViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)
    )

    override fun getTheme() = ResourceIds.ConfirmPairingPairingCodeDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated even on the Compose path, so binding is already assigned when onViewCreated
        // reads it.
        binding = EditPairingCodeDialogBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before the branch so both the Compose and layout variants get the same show
        // listener.
        requireDialog().setOnShowListener(BottomSheetShowListener10(this))
        // Express onboarding shows the Compose version of this dialog instead of the bound layout
        if (viewModel.isExpressOnBoarding) {
            return ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EditPairingCodeContent(this@EditPairingCodeDialogFragment,this)()
                }
            }
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, PairingCodeNavigator(this))
        // The buttons exist only in the bound layout, so the Compose path skips wiring them.
        if (!viewModel.isExpressOnBoarding) {
            binding.confirmButton.setOnClickListener(ConfirmPairingClickListener(this))
            binding.cancelButton.setOnClickListener(PairingCodeCancelListener(this))
        }
        // Observed on both paths and tied to the view lifecycle, not the fragment's.
        viewModel.dismissDialog.observe(viewLifecycleOwner, FunctionObserver(PairingCodeDismissAction(this)))
    }

    companion object {
        /**
         * Reads the private view model from outside the instance, creating it if it has not been
         * accessed yet.
         */
        fun resolveViewModel(fragment: EditPairingCodeDialogFragment) = fragment.viewModel
    }

}
