/*
 * Shows a bottom-sheet dialog whose Compose content is drawn in DexPolarisUITheme with dynamic
 * color turned off, driven by a view model that Koin injects. Once the view exists, window insets
 * are applied and navigation events from the view model are passed to navigateTo. The sheet is set
 * up to open fully expanded and stay fixed in place.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.BaseBottomSheetFragment
import app.ui.CompatibilityDialogContent
import app.ui.MarkerAnnotation
import app.ui.applyWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class BtoOnboardingCompatibilityDialogFragment : BaseBottomSheetFragment() {

    val viewModel: BtoOnboardingCompatibilityDialogViewModel by viewModel()

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            CompatibilityDialogContent(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Observation is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        viewModel.observeNavigation(viewLifecycleOwner) { navigateTo(it) }
    }

    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.apply {
            // With collapsing skipped, and hiding and dragging off, the sheet can't be swiped to a
            // smaller state or away.
            skipCollapsed = true
            isHideable = false
            isDraggable = false
            // The dialog itself can only be closed through its buttons
            isCancelable = false
        }
    }
}
