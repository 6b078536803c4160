/*
 * Shows a bottom sheet saying the device cannot use NFC, with an OK button. The sheet cannot
 * collapse, hide, drag or be cancelled, so the user leaves it through OK. OK passes this
 * fragment's NavController to the view model. Navigation events the view model emits are handled
 * by NfcNotAvailableNavigator.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.BaseBottomSheetFragment
import app.ui.NfcErrorDialogContent
import app.ui.NfcNotAvailableNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog displayed when a device does not support NFC
 */
class G7PensNfcNotAvailableErrorDialogFragment : BaseBottomSheetFragment() {

    private val viewModel: G7PensNfcNotAvailableErrorDialogViewModel by viewModel()


    @Composable
    override fun DialogContent() {
        DexPolarisUITheme {
            NfcErrorDialogContent(::onOkClicked)
        }
    }

    /**
     * Observe navigation events to handle navigation away from this fragment bottom sheet
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to the view's lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.observeNavigation(viewLifecycleOwner, navigationHandler = NfcNotAvailableNavigator(this))
    }


    override fun setupBottomSheetBehavior(sheetBehavior: BottomSheetBehavior<View>) {
        // Together with isCancelable = false, these settings keep the sheet fully open until OK is
        // pressed.
        sheetBehavior.skipCollapsed = true
        sheetBehavior.isHideable = false
        sheetBehavior.isDraggable = false
        isCancelable = false
    }

    private fun onOkClicked() {
        // The view model logs the OK action against this NavController and then navigates up.
        viewModel.onOkClicked(findNavController())
    }
}
