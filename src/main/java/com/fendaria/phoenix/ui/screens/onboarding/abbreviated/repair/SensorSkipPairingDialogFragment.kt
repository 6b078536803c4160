/*
 * Presents the skip-pairing prompt as a bottom sheet that the user cannot collapse, drag, hide or
 * cancel, so it closes through dismiss() when the view model's navigation signals a dismiss. Its
 * Compose content renders SkipPairingThemeContent inside the theme with animations disabled,
 * passing the view model and an action state built around this fragment.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.BaseBottomSheetDialogFragment
import common.SensorRePairViewModel
import common.SkipPairingActionFactory
import common.SkipPairingActionState
import common.SkipPairingDismissFactory
import common.SkipPairingThemeContent
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Skip sensor pairing bottom sheet wrapper. */
class SensorSkipPairingDialogFragment : BaseBottomSheetDialogFragment() {
    private val viewModel: SensorRePairViewModel by viewModel()

    /**
     * Created at construction, handing this fragment to the state and to both factories.
     */
    private val actionState =
        SkipPairingActionState(this, SkipPairingActionFactory(this), SkipPairingDismissFactory(this))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            onDismiss = { dismiss() },
        )
    }

    @Composable
    override fun Content() {
        DexPolarisUITheme(isAnimationsEnabled = false) {
            SkipPairingThemeContent(viewModel, actionState)
        }
    }

    override fun configureBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        // Cancelability is a dialog setting, so it also blocks back-press and outside-tap
        // dismissal, which the behavior flags above do not cover.
        isCancelable = false
    }
}
