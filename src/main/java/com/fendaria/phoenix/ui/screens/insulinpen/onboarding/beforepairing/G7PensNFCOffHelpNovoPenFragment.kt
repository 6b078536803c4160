/*
 * Shows a bottom sheet whose Compose content is NovoPenHelpContent, fed by a Koin-provided view
 * model. Once the view exists, the view model's navigation events are observed and handled by a
 * NovoPenHelpNavigator bound to this fragment.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.BaseBottomSheetFragment
import common.ExperimentalApi
import app.ui.NovoPenHelpNavigator
import common.R
import app.ui.NovoPenHelpContent

import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalApi
class G7PensNFCOffHelpNovoPenFragment : BaseBottomSheetFragment() {

    private val viewModel: G7PensNFCOffHelpNovoPenViewModel by viewModel()

    @ExperimentalApi
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            NovoPenHelpContent(viewModel)
        }
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_Fendaria_Widget_BottomSheet

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        // The sheet opens fully expanded and stays that way, since collapse is skipped and
        // dragging and hiding are off; it can still be dismissed because isCancelable is true.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner so observation ends when the view is destroyed rather than the
        // fragment; it is only available from onCreateView onward, hence here.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            navigator = NovoPenHelpNavigator(this)
        )
    }
}
