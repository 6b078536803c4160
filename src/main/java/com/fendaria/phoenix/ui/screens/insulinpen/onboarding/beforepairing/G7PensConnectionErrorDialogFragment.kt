/*
 * Shows a pen connection error as a bottom-sheet dialog whose three buttons send the user to
 * different screens. The view model is bound into the inflated layout and carries navigation:
 * button handlers log the tap and pass a destination to viewModel.navigateTo, and the observer set
 * up in onViewCreated then moves the NavController. onCreateView must have created the binding
 * before onViewCreated wires the buttons to it.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.ui.ButtonAction
import app.ui.G7PensConnectionErrorDialogBinding
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds
import app.ui.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The G7 pens connection error dialog fragment.
 */
@MarkerAnnotation
class G7PensConnectionErrorDialogFragment : NavigationBottomSheet() {

    override fun getTheme() = ResourceIds.dialogTheme

    private val viewModel: G7PensConnectionErrorDialogViewModel by viewModel()
    private var binding by viewBinding<G7PensConnectionErrorDialogBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = G7PensConnectionErrorDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Data-binding expressions in the layout refresh only while this owner is active, so they
        // follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The sheet behavior is set from the show listener, so it applies once the dialog is
        // displayed and has its bottom-sheet container.
        requireDialog().setOnShowListener { dialog ->
            // Show the sheet fully expanded; it can be hidden but never collapsed.
            val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Destinations sent through viewModel.navigateTo reach the NavController only while the
        // view lifecycle is active.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destination: Int -> navigateTo(findNavController(), destination) }
        )
        binding.primaryButton.setOnClickListener {
            viewModel.logNavId(it)
            // The upload request is made before navigating to the contact screen, so it starts
            // whether or not that screen opens.
            viewModel.bulkDataManagerProvider.bulkDataManager().requestUpload()
            viewModel.navigateTo(ResourceProvider.actionFromConnectionErrorToToContact)
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.logNavId(it)
            // The destination depends on the pen brand stored in the view model's navigation
            // resource.
            when (viewModel.g7PenNavigationResource.insulinPenBrand) {
                InsulinPenBrand.LillyTempo ->
                    viewModel.navigateTo(ResourceProvider.actionFromConnectionErrorToCustomizePen)
                InsulinPenBrand.PelbeRa -> TODO()
            }
        }
        binding.tertiaryButton.setOnClickListener {
            // This handler logs with ButtonAction.Cancel and the NavController rather than with
            // the clicked view.
            viewModel.logNavId(findNavController(), ButtonAction.Cancel)
            viewModel.navigateTo(ResourceProvider.actionFromConnectionErrorToCancelSetup)
        }
    }

}
