/*
 * Shows a bottom sheet that the user cannot dismiss, with Compose content drawn inside
 * DexPolarisUITheme. Navigation events from a lazily created view model are forwarded to
 * navigateTo once the view exists.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseBottomSheetFragment
import app.ui.BtoGetStartedDialogContent
import app.ui.BtoGetStartedViewModelProvider
import app.ui.GeneratedMarker
import app.ui.ViewModelOwnerProducer
import app.ui.applyWindowInsets
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode

@GeneratedMarker
class BtoOnboardingGetStartedFragment :
    BaseBottomSheetFragment() {

    // Resolved lazily from the fragment as view model store owner, without qualifier, extras or parameters.
    val viewModel: BtoOnboardingGetStartedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BtoGetStartedViewModelProvider(this, null, ViewModelOwnerProducer(this), null, null)
    )

    @Composable
    override fun DialogContent() {
        DexPolarisUITheme {
            BtoGetStartedDialogContent(this@BtoOnboardingGetStartedFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Passing viewLifecycleOwner rather than the fragment ties the observation to the current
        // view, which is guaranteed to exist here.
        viewModel.observeNavigation(viewLifecycleOwner) { navigateTo(it) }
    }

    /**
     * Skipping the collapsed state and turning off hiding and dragging keeps the sheet fully
     * expanded. Because isCancelable is false, back presses and outside taps cannot dismiss it.
     */
    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isDraggable = false
        isCancelable = false
    }
}
