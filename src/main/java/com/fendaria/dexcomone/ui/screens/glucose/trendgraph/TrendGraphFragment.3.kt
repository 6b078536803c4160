/*
 * Drives the trend graph screen's first-time tooltips and its insulin dose log state. It passes UI
 * events into the shared trendGraphComposeViewModel and reports screen visibility to
 * bulkDataLogger. The prime-detected and first-time manual dose tooltips follow one path: scroll
 * the graph to its top, build the GuideTooltipView into a field, and show it. Later requests only
 * update that view, and each request logs a screen-appeared tag. Dismissing either tooltip records
 * DISMISSED in the view model and logs the current screenFlow name as disappeared. The NovoPen
 * tooltips are views inside the binding whose visibility is toggled directly.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import android.view.View
import androidx.databinding.ViewDataBinding
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseStringCollection
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import app.ui.AbstractNavigationFragment
import app.ui.FragmentHelper
import app.ui.GuideTooltipView
import app.ui.InsulinGraphTooltipsCategory
import app.ui.MarkerAnnotation
import app.ui.NovoPenInsulingraphNovoPenTooltipDisplay
import app.ui.R
import org.koin.android.ext.android.inject
import java.util.Locale

@MarkerAnnotation
class TrendGraphFragment : AbstractNavigationFragment() {

    private val autoNavigationRelay: AutoNavigationRelay by inject()
    /**
     * Null until the first request builds the tooltip; a non-null value makes later requests
     * refresh the same view instead of building another.
     */
    var isPrimeDetectedTooltipGuideView: GuideTooltipView? = null
    var firstTimeManualDoseTooltipGuideView: GuideTooltipView? = null

    private fun setupPrimeDetectedTooltipGuideView() {
        // Only the first call builds and shows the tooltip; later calls go to update on the
        // existing instance.
        if (isPrimeDetectedTooltipGuideView == null) {
            isPrimeDetectedTooltipGuideView = FragmentHelper.withActivity(this) { guideTooltipView ->
                with(guideTooltipView) {
                    isCancelable = false
                    titleRes = R.string.insulin_prime_detected_first_time_tooltip_ok_label
                    linkTextRes = R.string.trend_graph_insulin_prime_detection_first_time_tooltip_learn_more_link_label_capitalized
                    // Unlike the title, the subtitle text comes from the view model rather than a
                    // string resource.
                    subtitle = trendGraphComposeViewModel.description
                    iconRes = R.drawable.ic_close_dark
                    container = binding.tooltipContainer
                    hasArrow = false
                    shouldAdjustBias = false
                    showCloseButton = true
                    showLink = false
                    shouldDrawOverlay = true
                    showBorder = true
                }

            }
            // Attached after construction but before show(), so the first display already reports
            // its dismissal to the view model and the logger.
            isPrimeDetectedTooltipGuideView?.dismissListener = {
                trendGraphComposeViewModel.updateInsulinPrimeDetectedTooltipDisplay(
                    InsulingraphInsulinPrimeDetectedTooltipDisplay.DISMISSED
                )
                bulkDataLogger.screenDisappearedAsync(screenFlow.value.name)
            }
            isPrimeDetectedTooltipGuideView?.show(requireActivity())
        } else {
            isPrimeDetectedTooltipGuideView?.update(requireActivity())
        }
        // Runs on both branches, so every request, whether it builds or updates the tooltip, logs
        // an appeared event tagged with the tooltip's category.
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenAppearedAsync(
                TooltipsUtils.getTagNameForTooltip(
                    InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_FIRST_TIME
                )
            )
        }
    }

    private fun setupManualLogAddedFirstTimeTooltipGuideView() {
        if (firstTimeManualDoseTooltipGuideView == null) {
            firstTimeManualDoseTooltipGuideView = FragmentHelper.withActivity(this) { guideTooltipView ->
                with(guideTooltipView) {
                    titleRes = R.string.trend_graph_tooltip_first_time_manual_dose_log_title
                    subtitle = context.getString(R.string.trend_graph_tooltip_first_time_manual_dose_log_description)
                    iconRes = R.drawable.ic_close
                    container = binding.tooltipContainer
                    // This tooltip has an arrow, and it leaves cancelability and bias adjustment
                    // at the view's defaults.
                    hasArrow = true
                    showCloseButton = true
                    showLink = false
                    showBorder = true
                    shouldDrawOverlay = true
                }

            }
            firstTimeManualDoseTooltipGuideView?.dismissListener = {
                trendGraphComposeViewModel.updateFirstTimeManualDoseTooltipDisplay(FirstTimeManualDoseTooltipDisplay.DISMISSED)
                bulkDataLogger.screenDisappearedAsync(screenFlow.value.name)
            }
            firstTimeManualDoseTooltipGuideView?.show(requireActivity())
        } else {
            firstTimeManualDoseTooltipGuideView?.update(requireActivity())
        }
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenAppearedAsync(
                TooltipsUtils.getTagNameForTooltip(
                    InsulinGraphTooltipsCategory.FIRST_TIME_MANUAL_DOSE_LOG
                )
            )
        }
    }

    private fun showPrimeDetectedTooltip() {
        // The setup runs only when scrollToTrendGraphTop invokes the lambda, so the tooltip is
        // built after the scroll request.
        scrollToTrendGraphTop { setupPrimeDetectedTooltipGuideView() }
    }

    private fun showFirstTimeManualDoseTooltip() {
        scrollToTrendGraphTop { setupManualLogAddedFirstTimeTooltipGuideView() }
    }

    // Back button of the first NovoPen transfer tooltip: closes it and moves on to the dose log tooltip.
    private fun onNovoPenFirstTransferTooltipBack(screenId: Int, tooltipBinding: ViewDataBinding, view: View) {
        // The order is: record Back in the view model, log screenId as disappeared, hide the
        // tooltip root, then show the dose log tooltip.
        trendGraphComposeViewModel.updateNovoPenFirstTransferToolTipDisplay(NovoPenInsulingraphNovoPenTooltipDisplay.Back)
        bulkDataLogger.screenDisappearedAsync(screenId)
        tooltipBinding.root.visibility = View.GONE
        displayFirstTimeNovoPenDoseLogTooltip()
    }

    private fun onInsulinDoseUnitChanged(doseUnit: String?) {
        val viewModel = trendGraphComposeViewModel
        // doseUnit must be non-null; the !! throws NullPointerException for null.
        val unit = doseUnit!!
        val insulinDoseState = viewModel.insulinDoseState
        val title = viewModel.resourceProvider.getString(R.string.insulin_dose_log_title)
        val subtitle = viewModel.resourceProvider.getString(R.string.insulin_dose_log_subtitle)
        val hint = viewModel.resourceProvider.getString(R.string.insulin_dose_log_hint)
        val description = viewModel.resourceProvider.getString(R.string.insulin_dose_log_description)
        val actionLabel = viewModel.resourceProvider.getString(R.string.insulin_dose_log_action)
            .uppercase(Locale.ROOT)
        insulinDoseState.stringCollection =
            InsulinDoseStringCollection(title, unit, description, hint, subtitle, actionLabel)
    }

    // The graph container shadow is shown only while the dose log is hidden.
    private fun onShowInsulinDoseLogChanged(show: Boolean) {
        val trendGraphSettings = trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings
        // The flag is inverted: show = true turns the shadow off, and show = false turns it on.
        trendGraphSettings.updateShowContainerShadow(!show)
        val insulinDoseState = trendGraphComposeViewModel.insulinDoseState
        insulinDoseState.showInsulinDoseLog = show
    }

    private fun onCalibrationStateChanged(state: CalibrationState?) {
        // A null state throws here through the !! operator.
        trendGraphComposeViewModel.updateCalibrationState(state!!)
    }

    private fun onNavigationRequested(destinationId: Int) {
        navigateTo(destinationId)
    }

    private fun displayFirstTimeNovoPenSyncNoData10DaysTooltip() {
        with(binding.novoPenSyncTooltipBinding) {
            trendGraphComposeViewModel.updateFirstTimeNovoPenSyncNoData10DaysShowBadge()
            val screenName = root.id
            // Logs appearance only when the flag is exactly false; null or true skip the log.
            // Because the flag is set to true below, a second call while the tooltip is up logs
            // nothing.
            if (trendGraphComposeViewModel.showNovoPenSyncNoData10DaysTooltip.value == false)
                bulkDataLogger.screenAppearedAsync(screenName)

            dismissButton.setOnClickListener {
                hideFirstTimeNovoPenSyncNoData10DaysTooltip()
            }

            root.visibility = View.VISIBLE
            // The elevation and bringToFront together raise the tooltip above its sibling views in
            // drawing order.
            root.elevation = 10f
            root.bringToFront()

            trendGraphComposeViewModel.showNovoPenSyncNoData10DaysTooltip.value = true
        }
    }
}
