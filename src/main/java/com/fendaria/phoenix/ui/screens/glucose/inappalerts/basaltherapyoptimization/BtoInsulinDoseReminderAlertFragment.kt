/*
 * Shows a basal insulin dose reminder as a full-height bottom sheet that the user cannot cancel.
 * Navigation requests from the view model are observed once the view exists. Tapping the dose
 * recommendation action logs the acknowledgement, launches an acknowledgement action, acknowledges
 * the alert in the hub and then dismisses the sheet.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.AcknowledgeInsulinReminderAction
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.BaseBottomSheetFragment
import app.ui.BtoInsulinDoseReminderContent
import app.ui.ExcludeFromCoverage
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExcludeFromCoverage
class BtoInsulinDoseReminderAlertFragment : BaseBottomSheetFragment() {
    /**
     * Resolved lazily through Koin, so it exists only after first access.
     */
    val viewModel: BtoInsulinDoseReminderAlertViewModel by viewModel()

    @ExcludeFromCoverage
    @Composable
    override fun DialogContent() {
        DexPolarisUITheme(dynamicColor = false) {
            BtoInsulinDoseReminderContent(this)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()

        // Tied to viewLifecycleOwner, so navigation callbacks stop when the view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner) { direction ->
            navigateTo(direction)
        }
    }

    override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state keeps the sheet either fully expanded or hidden.
            skipCollapsed = true
            isHideable = true
        }
        // Back presses and outside taps cannot close the sheet, so dismissal goes through the view
        // model.
        isCancelable = false
    }

    fun onGetAppDoseRecommendationClicked() {
        // The same record is passed to both the logger and the alert hub.
        val alertValue = AlertRecord(AlertIdentifier.DexBasal)
        viewModel.bulkDataLogger.acknowledgeInAppAlert(alertValue, AlertSource.InApp)
        viewModel.launchCoroutine(AcknowledgeInsulinReminderAction(viewModel))

        viewModel.alertsServiceLiveDataHub.acknowledgeAlert(alertValue)
        // Dismissal comes last, after every acknowledgement step has been issued.
        viewModel.onDismiss()
    }
}
