/*
 * Shows a bottom sheet with the bonded-pen error content, sends the view model's navigation events
 * to a navigator once the view exists, and locks the sheet so the user cannot dismiss it.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseBottomSheetFragment
import app.ui.BondedErrorDialogContent
import app.ui.MarkerAnnotation
import app.ui.PensBondedErrorNavigator
import app.ui.observeNavigation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Error dialog shown when a Novo or Lilly pen is already bonded.
 */
@MarkerAnnotation
class G7PensIsBondedNovoOrLillyErrorDialogFragment : BaseBottomSheetFragment() {
    /**
     * Resolved lazily through Koin, so the composable content and the navigation observer share
     * one instance.
     */
    val viewModel: G7PensIsBondedNovoOrLillyErrorDialogViewModel by viewModel()

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            BondedErrorDialogContent(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is tied to the view's lifecycle, not the fragment's, so events stop being
        // handled once the view is destroyed.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            onNavigate = PensBondedErrorNavigator(this)
        )
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        // This dialog should not be dismissable
        behavior.apply {
            skipCollapsed = true
            // Together with turning off dragging, this stops the sheet from being swiped away.
            isHideable = false
            isDraggable = false
        }
        // This blocks dismissal by the back button or an outside tap, which the behavior flags
        // above do not cover.
        isCancelable = false
    }
}
