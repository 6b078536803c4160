/*
 * Hosts the trend graph screen: it passes sensor readings and insulin doses to a
 * TrendGraphComposeViewModel, and shows or hides insulin pen guide tooltips over the graph layout.
 * Tooltip views live in nullable fields, and every hide goes through hideInsulinPenTooltipView,
 * which skips views that are null or not shown. To show a tooltip, a coroutine waits for the
 * fragment to reach the started state, sends the category to the view model, and then may bind a
 * guide view and launch it. Each dismiss callback records the dismissal in saved state and hides
 * the other pen tooltips.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import androidx.lifecycle.lifecycleScope
import app.ui.AbstractNavigationFragment
import app.ui.AutoNavigationRelayProvider
import app.ui.FloatQuintuple
import app.ui.FragmentActivityGetter
import app.ui.GuideTooltipView
import app.ui.InsulinGraphTooltipsCategory
import app.ui.MarkerAnnotation
import app.ui.PcgRandom
import app.ui.StringDecoder2
import app.ui.TrendGraphComposeBinding
import app.ui.TrendGraphViewModelProvider
import app.ui.fragmentViewBinding
import com.fendaria.dexcomone.R
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewAction
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.Job

@MarkerAnnotation
class TrendGraphFragment : AbstractNavigationFragment() {
	// tooltip views for the novo pen view
	var firstTimeManualDoseTooltipGuideView: GuideTooltipView? = null
	/**
	 * Each tooltip field stays null until its launch path assigns it, and hide calls treat null as
	 * nothing to hide.
	 */
	var firstTimePenOrManualDoseTooltipGuideView: GuideTooltipView? = null
	var transferUnsuccessfulTooltipGuideView: GuideTooltipView? = null
	var reviewDoseDetailsTooltipGuideView: GuideTooltipView? = null
	var isPrimeDetectedTooltipGuideView: GuideTooltipView? = null
	var launchToolTipOnResumeJob: Job? = null

	/**
	 * Binding tied to the fragment view, read through the binding getter.
	 */
	private val bindingDelegate: ReadWriteProperty<TrendGraphFragment, TrendGraphComposeBinding> = fragmentViewBinding(this)

	/**
	 * NONE skips locking, and the view model is built on the first read of
	 * trendGraphComposeViewModel.
	 */
	private val trendGraphComposeViewModelDelegate: Lazy<TrendGraphComposeViewModel> = lazy(
		LazyThreadSafetyMode.NONE,
		TrendGraphViewModelProvider(this, null, FragmentActivityGetter(this), null, null)
	)

	private val binding: TrendGraphComposeBinding get() = bindingDelegate.getValue(this, this::binding)

	lateinit var yAxisAttributes: FloatQuintuple

	private val trendGraphComposeViewModel: TrendGraphComposeViewModel get() = trendGraphComposeViewModelDelegate.value

	private val toolTipDescription: String
		get() = requireContext().getStringWithTranslationsTag(R.string.reviewdosetooltip_description)

	/**
	 * SYNCHRONIZED makes concurrent first reads create one relay only.
	 */
	private val autoNavigationRelayDelegate: Lazy<AutoNavigationRelay> = lazy(
		LazyThreadSafetyMode.SYNCHRONIZED,
		AutoNavigationRelayProvider(this, null, null)
	)

	@Suppress("unused")
	private val autoNavigationRelay: AutoNavigationRelay by autoNavigationRelayDelegate

	/**
	 * Readings go straight to the view model on the caller's thread, with no coroutine.
	 */
	fun updateTrendGraphDataWithManualExerciseReadings(readings: List<Reading>) {
		trendGraphComposeViewModel.updateSensorReadings(readings)
	}

	/**
	 * Covers all five tooltip fields, through the three helpers below.
	 */
	private fun hideAllInsulinPenTooltips() {
		hideNovoPenDoseLogAndFirstTransferTooltip()
		hideFirstTimeNovoPenSyncNoData10DaysTooltip()
		removePrimeTooltip()
	}

	fun updateTrendGraphDataWithInsulinDosesAndAlerts(insulinDoses: List<InsulinDose>) {
		trendGraphComposeViewModel.launchCoroutine {
			trendGraphComposeViewModel.updateInsulinInfo(insulinDoses)
		}
	}

	private fun removePrimeTooltip() {
		hideInsulinPenTooltipView(isPrimeDetectedTooltipGuideView)
	}

	private fun hideFirstTimeNovoPenSyncNoData10DaysTooltip() {
		hideInsulinPenTooltipView(transferUnsuccessfulTooltipGuideView)
		hideInsulinPenTooltipView(firstTimeManualDoseTooltipGuideView)
	}

	private fun hideNovoPenDoseLogAndFirstTransferTooltip() {
		hideInsulinPenTooltipView(reviewDoseDetailsTooltipGuideView)
		hideInsulinPenTooltipView(firstTimePenOrManualDoseTooltipGuideView)
	}

	/**
	 * Hides only a view that exists and is shown: null gives null == true, which is false, so
	 * nothing happens.
	 */
	private fun hideInsulinPenTooltipView(tooltipGuideView: GuideTooltipView?) {
		if (tooltipGuideView?.isShown == true) {
			tooltipGuideView.hideToolTip()
		}
	}

	/**
	 * The view model's action result for the category is stored as the current screen saved state.
	 */
	private suspend fun displayTooltip(insulinGraphTooltipsCategory: InsulinGraphTooltipsCategory) {
		trendGraphComposeViewModel.launchCoroutine {
			trendGraphComposeViewModel.updateSavedStateWithCurrentScreenData(trendGraphComposeViewModel.invoke(TrendGraphComposeViewAction.DisplayTooltipWithCategory(insulinGraphTooltipsCategory)))
		}
	}

	private fun displayFirstTimeNovoPenSyncNoData10DaysTooltip() {
		// Comparing to false means a null field skips the tooltip: null == false is false, so only
		// an existing, hidden view gets one.
		if (firstTimeManualDoseTooltipGuideView?.isShown == false) {
			lifecycleScope.launchWhenStarted {
				displayTooltip(InsulinGraphTooltipsCategory.DOSE_PEN_FIRST_TIME_NOVO_PEN_SYNC_NO_DATA_10_DAYS)
			}
		}
	}

	private fun displayFirstTimeNovoPenDoseLogTooltip() {
		if (reviewDoseDetailsTooltipGuideView?.isShown == false) {
			displayFirstTimePenDoseInsulinLogTooltip()
		}
	}

	private fun displayFirstManualDoseTimeInsulinLogTooltip() {
		lifecycleScope.launchWhenStarted {
			// The rest runs only if shouldAllowPenRelatedTooltips() returns true; otherwise takeIf
			// gives null and no guide view is bound.
			displayTooltip(InsulinGraphTooltipsCategory.DOSE_MANUAL_FIRST_TIME_NO_DOSE_PEN_TRANSFERS).takeIf { shouldAllowPenRelatedTooltips() }?.also {
				binding.apply {
					guideManualLog.update(binding)
					// apply returns guideManualLog itself, so the field holds the guide view and
					// not what launchTooltip returns.
					firstTimeManualDoseTooltipGuideView = guideManualLog.apply {
						launchTooltip(trendGraphComposeViewModel, trendGraphComposeLayout, InsulinGraphTooltipsCategory.DOSE_MANUAL_FIRST_TIME_NO_DOSE_PEN_TRANSFERS) {
							// Dismissing saves the ToolTipDismissed state and then hides all pen
							// tooltips, this one included.
							trendGraphComposeViewModel.updateSavedStateWithCurrentScreenData(trendGraphComposeViewModel.invoke(TrendGraphComposeViewAction.ToolTipDismissed))
							removePrimeTooltip()
							hideNovoPenDoseLogAndFirstTransferTooltip()
							hideFirstTimeNovoPenSyncNoData10DaysTooltip()
						}
					}
				}
			}
		}
	}

	private fun displayFirstTimePenDoseInsulinLogTooltip() {
		lifecycleScope.launchWhenStarted {
			displayTooltip(InsulinGraphTooltipsCategory.DOSE_PEN_FIRST_TIME_NOVO_PEN_DOSE_LOG).takeIf { shouldAllowPenRelatedTooltips() }?.also {
				binding.guideDosePenReviewLog.apply {
					update(binding)
				}.apply {
					// This field holds the value returned by launchTooltip, unlike the manual-dose
					// path, which stores the guide view.
					reviewDoseDetailsTooltipGuideView = launchTooltip(trendGraphComposeViewModel, binding.trendGraphComposeLayout, InsulinGraphTooltipsCategory.DOSE_PEN_FIRST_TIME_NOVO_PEN_DOSE_LOG) {
						trendGraphComposeViewModel.updateSavedStateWithCurrentScreenData(trendGraphComposeViewModel.invoke(TrendGraphComposeViewAction.ToolTipDismissed))
						removePrimeTooltip()
						hideNovoPenDoseLogAndFirstTransferTooltip()
						hideFirstTimeNovoPenSyncNoData10DaysTooltip()
					}
				}
			}
		}
	}

	companion object {
		@JvmField
		val TAG: String = StringDecoder2.decode("", (PcgRandom.nextInt() xor 0x7919).toShort())
	}
}
