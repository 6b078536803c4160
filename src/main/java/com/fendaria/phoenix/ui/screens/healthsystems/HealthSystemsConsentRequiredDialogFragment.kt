/*
 * Shows a data-consent bottom sheet in Compose, driven by a DataConsentDialogViewModel from Koin.
 * The view model's LiveData events reach the fragment: an intent starts an activity, and a dismiss
 * event closes the sheet. Navigation events go to the nav controller. The sheet stays fully
 * expanded and cannot be dismissed by the user.
 */
package com.fendaria.phoenix.ui.screens.healthsystems

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.consent.DataConsentDialogViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.BaseBottomSheetFragment
import app.ui.ConsentDialogContent
import app.ui.MarkerAnnotation
import app.ui.observeNavigation

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Consent dialog that the user can neither cancel, hide nor drag away.
 */
@MarkerAnnotation
class HealthSystemsConsentRequiredDialogFragment : BaseBottomSheetFragment() {
    val viewModel: DataConsentDialogViewModel by viewModel()

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme {
            ConsentDialogContent(viewModel)
        }

        // Each emitted intent is passed straight to startActivity, and each dismissModal event
        // closes the sheet.
        viewModel.showConsentWebActivity.observe(viewLifecycleOwner) { intent ->
            startActivity(intent)
        }
        viewModel.dismissModal.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeNavigation(
            viewLifecycleOwner = viewLifecycleOwner,
            defaultAction = { destinationId -> findNavController().navigate(destinationId as? Int ?: return@observeNavigation) }
        )
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.apply {
            // skipCollapsed stops the sheet from resting half open, and the two flags below keep
            // it from being swiped away.
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        // On the DialogFragment, this also blocks dismissal by back press or an outside tap.
        isCancelable = false
    }
}
