/*
 * Shows a bottom sheet that cannot be dismissed by the user while it runs a NovoPen NFC scan or a
 * dose sync, and closes itself when the view model signals navigation. A global scanning flag is
 * set on every resume and cleared only in onDestroy. On destroy the fragment also marks the
 * onboarding video for replay and clears any shown error. When the view is created, it may start a
 * thirty-second timer, then starts the sync or scan, forwards discovered devices, and collects
 * scan results.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.ui.BaseBottomSheetFragment
import app.ui.DialogStyles
import app.ui.MarkerAnnotation
import app.ui.ScanState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.dexcomone.CgmApplicationBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensReadyToScanNovoPenHostDialogFragment() : BaseBottomSheetFragment() {
    private val viewModel: G7PensReadyToScanNovoPenViewModel by viewModel()
    val scanViewModel: ScanViewModel by inject()

    @MarkerAnnotation
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            NovoPenScanContent(viewModel = viewModel)
        }
    }

    override fun getTheme(): Int {
        return DialogStyles.bottomSheetTheme
    }

    /**
     * Turning off collapsing, hiding, dragging and cancelling means swipes, back presses and
     * outside taps cannot close the sheet, so only dismiss() through the navigation handler closes
     * it.
     */
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.apply {
            skipCollapsed = true
            isHideable = false
            isDraggable = false
        }
        isCancelable = false
    }

    override fun onDestroy() {
        viewModel.g7PenOnBoardingConfig.isReplayVideo.value = true
        viewModel.stopShowingError()
        CgmApplicationBase.connectedPenScanning = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Because the flag is cleared in onDestroy rather than onPause, it stays true while the
        // sheet is paused behind another window.
        CgmApplicationBase.connectedPenScanning = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            navigationHandler = { dismiss() },
        )
        // The state is read once; when the pen is already registered, no timestamp is recorded and
        // no interruption timer is started.
        val scanState = viewModel.novoPenScanProcessAnimationState.value
        if (scanState != ScanState.ALREADY_REGISTERED) {
            viewModel.thirtySecondsStartTime = System.currentTimeMillis()
            viewModel.thirtySecondsForInterruption(requireActivity())
        }
        // Read once and reused by the device observer below, so a later change to the config does
        // not switch modes for this view.
        val isSyncDoses = viewModel.g7PenOnBoardingConfig.isSyncDoses
        if (isSyncDoses) {
            viewModel.syncDoses(requireActivity())
        } else {
            viewModel.startNFCScan(requireActivity())
        }
        viewModel.discoveredDevicesLiveData.observe(viewLifecycleOwner) { devices ->
            viewModel.onDevicesDiscovered(devices, isSyncDoses)
        }
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectScanResults()
        }
    }
}
