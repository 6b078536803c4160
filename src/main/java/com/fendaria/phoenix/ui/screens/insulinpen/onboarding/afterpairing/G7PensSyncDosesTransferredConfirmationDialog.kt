/*
 * Shows the confirmation bottom sheet that reports how many synced pen doses were transferred and
 * how many were flagged, using counts and text from a Koin-injected view model. Once the view
 * exists, the view model's navigation events are routed to this fragment's navigateTo, so the Done
 * handler in the view model picks the next destination. The sheet is locked open, leaving Done as
 * the only way to leave it.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseBottomSheetFragment
import app.ui.DosesTransferredContent
import app.ui.ResourceIds69
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensSyncDosesTransferredConfirmationDialog : BaseBottomSheetFragment() {
    private val viewModel: G7PensSyncDosesTransferredConfirmationViewModel by viewModel()

    override fun getTheme(): Int {
        return ResourceIds69.dialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so no navigation
        // runs after the view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner, navigateToDialogAction = this::navigateTo)
    }

    // Override to avoid dialog collapsing and dismissing when dragged down.
    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.isSkipCollapsed = true
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isDraggable = false
        // Turning off cancelable also blocks closing the sheet with back press or an outside tap,
        // not just by dragging.
        isCancelable = false
    }

    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            DosesTransferredContent(
                numDosesTransferred = viewModel.numberDoses,
                numDosesFlagged = viewModel.numberDosesIssue,
                transferredDescription = viewModel.getTransferredDescription(),
                doneClicked = viewModel::onDoneClicked
            )
        }
    }
}
