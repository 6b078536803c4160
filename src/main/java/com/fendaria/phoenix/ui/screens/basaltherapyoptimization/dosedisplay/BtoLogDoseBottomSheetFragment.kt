/*
 * Shows the basal dose logging screen as a bottom sheet that cannot be dismissed, rendering two
 * view model flows in Compose and passing the view model's navigation events to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.BaseBottomSheetFragment
import app.ui.LogDoseScreenContent
import app.ui.MarkerAnnotation
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class BtoLogDoseBottomSheetFragment : BaseBottomSheetFragment() {
    val viewModel: DoseDisplayViewModel by viewModel()

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        // Both flows are collected only while the lifecycle is active, and each emission
        // recomposes the content.
        val doseDisplayState by viewModel.doseDisplayState.collectAsStateWithLifecycle()
        val showLoadingSpinner by viewModel.showLoadingSpinner.collectAsStateWithLifecycle()
        DexPolarisUITheme(dynamicColor = false) {
            // The fragment itself acts as the navigator for actions raised inside the content.
            LogDoseScreenContent(
                doseDisplayScreenState = doseDisplayState,
                showLoadingSpinner = showLoadingSpinner,
                navigator = this,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Bound to viewLifecycleOwner, so events stop with the view and are not handled by a
        // destroyed view.
        viewModel.observeNavigation(viewLifecycleOwner) { navigateTo(it) }
    }

    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.apply {
            // Skipping the collapsed state and disabling hide, drag and cancel (back press or
            // outside touch) keeps the sheet fully expanded until code closes it.
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        isCancelable = false
    }
}
