/*
 * Shows the pairing invalid-code screen as a bottom sheet, with its layout bound to a view model
 * supplied by Koin. onCreateView inflates the binding, attaches the view model and view lifecycle,
 * and sets a listener for when the dialog is shown. onViewCreated then wires the retry and close
 * buttons to their click listeners and starts observing navigation, so it depends on the binding
 * already existing.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.GeneratedMarker
import app.ui.InvalidCodeCannotScanClickListener
import app.ui.InvalidCodeNavigator
import app.ui.InvalidCodeSheetListener
import app.ui.NavigationBottomSheet
import app.ui.PairingInvalidCodeBinding
import app.ui.PairingInvalidCodeClickListener
import app.ui.StyleIds

import org.koin.androidx.viewmodel.ext.android.viewModel

@GeneratedMarker
class PairingInvalidCodeFragment : NavigationBottomSheet() {

    val viewModel: PairingInvalidCodeViewModel by viewModel()

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PairingInvalidCodeBinding

    override fun getTheme(): Int {
        return StyleIds.bottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = PairingInvalidCodeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties layout data updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // requireDialog throws IllegalStateException if no dialog exists yet.
        requireDialog().setOnShowListener(InvalidCodeSheetListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the retry button's label wrap onto several lines.
        binding.retryButton.setSingleLine(false)
        binding.retryButton.setOnClickListener(PairingInvalidCodeClickListener(this))
        binding.closeButton.setOnClickListener(InvalidCodeCannotScanClickListener(this))

        // Observation ends when the view is destroyed, not the fragment.
        viewModel.observeNavigation(viewLifecycleOwner, InvalidCodeNavigator(this))
    }
}
