/*
 * Shows a bottom sheet, drawn with Compose, telling the user that NFC is off, and passes its
 * Cancel and Try Again taps to the view model. The sheet closes itself when the view model emits
 * navigation, which it watches from onViewCreated.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.BaseBottomSheetFragment
import app.ui.MarkerAnnotation

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensNFCIsOffDialogFragment : BaseBottomSheetFragment() {
    override fun getTheme(): Int = R.style.PhoenixBottomSheetDialog

    private val viewModel: G7PensNFCIsOffViewModel by viewModel()

    // Sheet stays expanded and cannot be dismissed by the user
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.isSkipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        // The behavior flags stop dragging and swiping. This fragment flag also stops the back
        // press and taps outside the sheet from closing it.
        isCancelable = false
    }

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(applySystemBarColors = false) {
            NfcOffDialogContent(
                onCancelClicked = { viewModel.onNFCCancelClicked() },
                onTryAgainClicked = { viewModel.onNFCTryAgainClicked(requireContext()) },
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.apply {
            // The observer is tied to the view lifecycle. Its callback closes the sheet for any
            // navigation event, whatever the destination.
            observeNavigation(viewLifecycleOwner) { this@G7PensNFCIsOffDialogFragment.dismiss() }
        }
    }
}
