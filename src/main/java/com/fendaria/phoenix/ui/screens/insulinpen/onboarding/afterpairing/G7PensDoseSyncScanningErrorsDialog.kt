/*
 * Shows dose-sync scanning errors in a bottom sheet that the user cannot swipe away or cancel. The
 * view model is created lazily, and the Compose content is wrapped in the app theme. Once the view
 * exists, it observes navigation events and starts a collector in a coroutine tied to the view
 * lifecycle.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.BaseBottomSheetFragment
import app.ui.DoseSyncErrorNavigator
import app.ui.FragmentProvider10
import app.ui.G7DoseSyncErrorsContent
import app.ui.G7DoseSyncViewModelInitializer
import app.ui.ResourceIds69
import app.ui.ScanningErrorsCollector

import kotlinx.coroutines.launch

class G7PensDoseSyncScanningErrorsDialog : BaseBottomSheetFragment() {

    /**
     * Lazy with NONE is not synchronized, so the view model must only be accessed from the main
     * thread.
     */
    val viewModel: G7PensDoseSyncScanningErrorsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        G7DoseSyncViewModelInitializer(this, null, FragmentProvider10(this), null, null)
    )

    override fun getTheme(): Int {
        return ResourceIds69.bottomSheetDialogTheme
    }

    /**
     * Opens fully expanded and is neither hideable nor draggable, and isCancelable blocks
     * back-press or outside-tap dismissal.
     */
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        isCancelable = false
    }

    @Composable
    override fun DialogContent() {
        DexPolarisUITheme {
            G7DoseSyncErrorsContent(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner) {
            DoseSyncErrorNavigator(this@G7PensDoseSyncScanningErrorsDialog)
        }

        // This coroutine is cancelled when the view is destroyed, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            ScanningErrorsCollector(this@G7PensDoseSyncScanningErrorsDialog)
        }
    }
}
