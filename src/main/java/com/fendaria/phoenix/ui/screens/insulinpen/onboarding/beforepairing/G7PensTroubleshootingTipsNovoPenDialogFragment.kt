/*
 * Shows NovoPen troubleshooting tips in a bottom sheet: DialogContent renders the tips inside the
 * app theme, onViewCreated hands the view model's navigation events to a tips navigator, and the
 * sheet behavior is fixed fully open.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.BaseBottomSheetFragment
import app.ui.MarkerAnnotation
import app.ui.NovoPenTipsContent
import app.ui.NovoPenTipsNavigator
import app.ui.R

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensTroubleshootingTipsNovoPenDialogFragment : BaseBottomSheetFragment() {
    /**
     * Scoped to this dialog itself, unlike the host screen's parent-scoped view model.
     */
    private val vm: G7PensTroubleshootingTipsNovoPenViewModel by viewModel()

    override fun getTheme(): Int = R.style.Theme_App_Bottomsheet_Dialog

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            NovoPenTipsContent(fragment = this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.observeNavigation(viewLifecycleOwner, novoPenTipsNavigator = NovoPenTipsNavigator(fragment = this))
    }

    // Opens fully expanded and keeps the sheet fixed in place.
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        // The sheet cannot be dragged or hidden, but the dialog stays cancelable, so back or a tap
        // outside can still dismiss it.
        isCancelable = true
    }
}
