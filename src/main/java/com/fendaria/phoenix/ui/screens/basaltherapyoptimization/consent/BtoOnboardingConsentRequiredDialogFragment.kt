/*
 * Shows the consent prompt as a bottom sheet whose Compose content is BtoConsentRequiredContent
 * inside DexPolarisUITheme, with this fragment handed in so the content can reach it. Once the
 * view exists, the view model's showConsentWebActivity and dismissDialog streams and its
 * navigation events go to handler objects built around this fragment. Results from any activity
 * started through resultLauncher come back to ConsentResultCallback.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.BaseBottomSheetFragment
import app.ui.BtoConsentRequiredContent
import app.ui.BtoConsentResultHandler
import app.ui.ConsentNavigator
import app.ui.ConsentRequiredLauncher
import app.ui.ConsentResultCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class BtoOnboardingConsentRequiredDialogFragment : BaseBottomSheetFragment() {

    /**
     * Resolved lazily through Koin and scoped to this fragment, so it outlives configuration
     * changes.
     */
    val viewModel: BtoOnboardingConsentRequiredViewModel by viewModel()

    @Composable
    override fun DialogContent() {
        DexPolarisUITheme {
            BtoConsentRequiredContent(fragment = this@BtoOnboardingConsentRequiredDialogFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even while
        // the fragment itself lives on.
        viewModel.showConsentWebActivity.observe(viewLifecycleOwner, ConsentRequiredLauncher(this@BtoOnboardingConsentRequiredDialogFragment))
        viewModel.dismissDialog.observe(viewLifecycleOwner, BtoConsentResultHandler(this@BtoOnboardingConsentRequiredDialogFragment))
        viewModel.observeNavigation(viewLifecycleOwner, onNavigate = ConsentNavigator(this@BtoOnboardingConsentRequiredDialogFragment))
    }

    /**
     * Opens fully expanded and stays there: it cannot be collapsed, hidden or dragged away.
     */
    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.apply {
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        // With cancelling off, back presses and taps outside do not close the sheet either, so
        // closing must come from code.
        isCancelable = false
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, which
     * registerForActivityResult requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConsentResultCallback(this@BtoOnboardingConsentRequiredDialogFragment)
    )
}
