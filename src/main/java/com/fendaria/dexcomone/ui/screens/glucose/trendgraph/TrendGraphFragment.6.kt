/*
 * Drives the glucose trend graph screen and its insulin tooltips. Its views are inflated from a
 * binding that holds two Compose surfaces. onCreateView lays out margins from the view model's
 * lane and dose-log settings. onViewCreated wires LiveData observers, graph handlers, insulin-lane
 * touch listeners and flow collectors, and these call back into the show, hide and release methods
 * here. Each floating tooltip is kept in a nullable field from creation until a release method or
 * onDestroyView hides it and clears it. onResume and onPause report foreground state to the
 * repository, start or cancel the tooltip evaluation job and hide the pen tooltips.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import app.ui.DimenIds
import app.ui.FirstTimeManualDoseTooltipGuideView
import app.ui.FirstTimePenOrManualDoseTooltipGuideView
import app.ui.FloatQuintuple
import app.ui.FragmentViewBindingDelegates
import app.ui.GeneratedMarker
import app.ui.GuideTooltipListener
import app.ui.GuideTooltipView
import app.ui.InsulinGraphTooltipsCategory
import app.ui.PrimeDetectedTooltipGuideView
import app.ui.ScreenName
import app.ui.StringIds
import app.ui.TooltipStatus
import app.ui.TransferUnsuccessfulTooltipGuideView
import app.ui.TrendCalibrationLambda
import app.ui.TrendGraphAlertHandler
import app.ui.TrendGraphClickListener2
import app.ui.TrendGraphClickListener4
import app.ui.TrendGraphClickListener5
import app.ui.TrendGraphComposeBinding
import app.ui.TrendGraphDataConsumer
import app.ui.TrendGraphInvoker
import app.ui.TrendGraphLabelConsumer
import app.ui.TrendGraphLambda6
import app.ui.TrendGraphLambda7
import app.ui.TrendGraphListConsumer
import app.ui.TrendGraphListener
import app.ui.TrendGraphLongClickListener
import app.ui.TrendGraphNavigationLambda
import app.ui.TrendGraphSettingSaver
import app.ui.TrendGraphStateHandler
import app.ui.TrendGraphTitleConsumer
import app.ui.TrendGraphToggleListener
import app.ui.TrendGraphTouchListener
import app.ui.computeTrendGraphLabelForRapidInsulin
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment hosting the trend graph and insulin dose log. It relies on a parent
 * GlucoseScreenFragment for scrolling before anchored tooltips appear.
 */
@GeneratedMarker
class TrendGraphFragment : AbstractNavigationFragment() {

    /**
     * Floating tooltip built by showAddManualDoseTooltip; non-null from then until a release
     * method or onDestroyView hides and clears it.
     */
    private var firstTimeManualDoseTooltipGuideView: GuideTooltipView? = null
    /**
     * Floating tooltip built by showFirstTimeInsulinTrendGraphTooltip; cleared the same way as the
     * other tooltip fields.
     */
    private var firstTimePenOrManualDoseTooltipGuideView: GuideTooltipView? = null
    /**
     * Floating tooltip built by showIsPrimeDetectedToolTip; its own dismiss listener also hides
     * it.
     */
    private var isPrimeDetectedTooltipGuideView: GuideTooltipView? = null
    /**
     * Job started in onResume to evaluate tooltips and cancelled in onPause; a new job replaces
     * this reference on every resume.
     */
    private var launchToolTipOnResumeJob: Job? = null
    /**
     * Floating tooltip built by showReviewDoseDetailsTooltip; its Done button hides it through
     * this field.
     */
    private var reviewDoseDetailsTooltipGuideView: GuideTooltipView? = null
    /**
     * Floating tooltip built by showTransferUnsuccessfulTooltip; only some dismiss reasons hide
     * it.
     */
    private var transferUnsuccessfulTooltipGuideView: GuideTooltipView? = null
    /**
     * Five pixel dimensions for the y-axis lines and bottom label offset, read in onCreateView
     * before the graph content uses them; reading it before onCreateView throws because it is
     * lateinit.
     */
    lateinit var yAxisAttributes: FloatQuintuple
    /**
     * View binding that is auto-cleared with the view, so it can only be read while a view exists;
     * onPause and the hide/show methods all touch it.
     */
    private var binding: TrendGraphComposeBinding by FragmentViewBindingDelegates.autoCleared(this)
    /**
     * Fragment-scoped view model that holds graph state, LiveData, flows and the repository used
     * throughout this class.
     */
    private val trendGraphComposeViewModel: TrendGraphComposeViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it by
     * activityViewModels receives the same instance.
     */
    private val autoNavigationRelay: AutoNavigationRelay by activityViewModels()

    //==========================================================================
    // TrendGraphFragment.graphContentDescription
    //==========================================================================
    private val graphContentDescription: String
        get() = if (trendGraphComposeViewModel.isTrendsEnabled) {
            // Recomputed on every read, so it follows the current value of isTrendsEnabled; both
            // branches use one format string and differ only in the inserted description.
            getString(StringIds.graphContentDescriptionFormat, getString(StringIds.trendsEnabledDescription))
        } else {
            getString(StringIds.graphContentDescriptionFormat, getString(StringIds.trendsDisabledDescription))
        }

    //==========================================================================
    // TrendGraphFragment.onCreateView
    //==========================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before setContent below, because the composable receives this lateinit value
        // when it is composed.
        yAxisAttributes  = FloatQuintuple(
            resources.getDimension(DimenIds.lower_threshold_horizontal_line_width),
            resources.getDimension(DimenIds.upper_threshold_horizontal_line_width),
            resources.getDimension(DimenIds.baseline_horizontal_line_width),
            resources.getDimension(DimenIds.bottom_line_horizontal_line_width),
            resources.getDimension(DimenIds.y_axis_bottom_label_offset),
        )
        // attachToParent is false so that the fragment manager, not the inflater, adds the root to
        // the container.
        binding = TrendGraphComposeBinding.inflate(inflater, container, false)
        // Setting the view model and the view lifecycle owner lets data-binding expressions in the
        // layout observe LiveData and stop when the view is destroyed.
        binding.viewModel = trendGraphComposeViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The graph is drawn by Compose inside the binding's contentView, using the same view
        // model instance as the rest of the fragment.
        binding.contentView.setContent {
            TrendGraphContent(trendGraphComposeViewModel, yAxisAttributes)
        }

        /*Adjust the bottom margin based on whether there is a band and/or capsule event lane*/
        val topMargin =
            binding.firstTimeView.root.layoutParams as ConstraintLayout.LayoutParams
        // Layout params of the sync view; the first-time view's params are in the previous
        // variable, and both get identical top and left margins below.
        val leftMargin =
            binding.syncView.root.layoutParams as ConstraintLayout.LayoutParams
        // The icon view's params; its bottom margin is built up from a default plus one addition
        // per enabled event lane.
        val bottomMargin: ConstraintLayout.LayoutParams =
            binding.iconView.root.layoutParams as ConstraintLayout.LayoutParams
        // Reset to the default first, so the additions below are never applied twice to an old
        // value when the view is recreated.
        bottomMargin.bottomMargin =
            resources.getDimensionPixelSize(DimenIds.trend_graph_view_default_bottom_margin)
        // Example: default 8 px, capsule lane 12 px, band lane 16 px gives 8 + 12 + 16 = 36 px
        // with both lanes on, 24 px with only the band lane, and 8 px with neither.
        trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.apply {
            if (showCapsuleEventLane)
                bottomMargin.bottomMargin =
                    bottomMargin.bottomMargin + resources.getDimensionPixelSize(DimenIds.trend_graph_view_bottom_margin_capsule_event_lane)
            if (showBandEventLane) {
                val margin =
                    resources.getDimensionPixelSize(DimenIds.trend_graph_view_bottom_margin_band_event_lane)
                bottomMargin.bottomMargin =
                    bottomMargin.bottomMargin + margin
            }
        }
        // When the insulin dose log is shown, the first-time view is pushed down by the dose-log
        // top margin; otherwise it sits at zero.
        topMargin.topMargin = if (trendGraphComposeViewModel.insulinDoseState.showInsulinDoseLog) {
                resources.getDimensionPixelSize(DimenIds.insulin_dose_log_margin_top)
            } else {
                0
            }
        // The left margin uses the dimension named for the right side, for both views.
        topMargin.leftMargin =
            resources.getDimensionPixelSize(DimenIds.trend_graph_right_side_margin)
        // Same top-margin rule as the first-time view, so the sync view and the first-time view
        // line up vertically.
        leftMargin.topMargin = if (trendGraphComposeViewModel.insulinDoseState.showInsulinDoseLog) {
                resources.getDimensionPixelSize(DimenIds.insulin_dose_log_margin_top)
            } else {
                0
            }
        leftMargin.leftMargin =
            resources.getDimensionPixelSize(DimenIds.trend_graph_right_side_margin)
        // The dose log is a second Compose surface sharing the same view model as the graph.
        binding.insulinDoseLogView.setContent {
            InsulinDoseLogContent(trendGraphComposeViewModel)
        }
        // Starts in portrait mode; onResume later passes the real orientation to the view model's
        // updateDisplayMode.
        trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateDisplayMode(
            Configuration.ORIENTATION_PORTRAIT
        )
        // The margin edits above change the params objects in place, so they take effect when this
        // root is laid out.
        return binding.root

    }

    //==========================================================================
    // TrendGraphFragment.onDestroyView
    //==========================================================================
    override fun onDestroyView() {
        // Dropping the tooltip references here keeps a later release or hide call from acting on
        // tooltips anchored to the destroyed view.
        super.onDestroyView()
        firstTimeManualDoseTooltipGuideView?.hide()
        firstTimeManualDoseTooltipGuideView = null

        firstTimePenOrManualDoseTooltipGuideView?.hide()
        firstTimePenOrManualDoseTooltipGuideView = null

        reviewDoseDetailsTooltipGuideView?.hide()
        reviewDoseDetailsTooltipGuideView = null

        transferUnsuccessfulTooltipGuideView?.hide()
        transferUnsuccessfulTooltipGuideView = null

        isPrimeDetectedTooltipGuideView?.hide()
        isPrimeDetectedTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.onPause
    //==========================================================================
    override fun onPause() {
        // Only the floating tooltips are hidden here, and their references are kept; the inline
        // first-time and sync cards are left as they are.
        super.onPause()
        hideAllInsulinPenTooltips()
        // The inline pen tooltip card is hidden on pause; showInsulinPenTooltip makes it visible
        // again.
        binding.iconView.root.visibility = View.GONE
        // Marks the app as not in the foreground in the repository; onResume sets it back to true.
        trendGraphComposeViewModel.launchCoroutine ({ trendGraphComposeViewModel.trendGraphComposeRepository.setAppToForeGroundState(false) })

        // Needed because the job started in onResume does not inherit lifecycleScope's job, so it
        // is not cancelled automatically.
        launchToolTipOnResumeJob?.cancel()

    }

    //==========================================================================
    // TrendGraphFragment.onResume
    //==========================================================================
    override fun onResume() {
        super.onResume()
        // Passing a fresh SupervisorJob as context replaces the scope's job as parent, so this
        // coroutine lives outside lifecycleScope's cancellation and only onPause stops it.
        launchToolTipOnResumeJob = lifecycleScope.launch(context = SupervisorJob()) {
                trendGraphComposeViewModel.evaluateTooltipsOnResume()
            }

        // Reports foreground state to the repository; paired with the false call in onPause.
        trendGraphComposeViewModel.launchCoroutine ({ trendGraphComposeViewModel.trendGraphComposeRepository.setAppToForeGroundState(true) })
        // Uses the current orientation, overriding the portrait mode set in onCreateView.
        trendGraphComposeViewModel.updateDisplayMode(resources.configuration.orientation)
        // Read on each resume, so a change to the system 24-hour setting made while the app was
        // paused is picked up.
        val is24: Boolean = android.text.format.DateFormat.is24HourFormat(requireActivity())
        trendGraphComposeViewModel.updateTimeFormat(is24)
        // Re-sends the latest readings, or an empty list when none have arrived yet, so the graph
        // redraws after the display mode and time format changes.
        trendGraphComposeViewModel.updateSensorReadings(trendGraphComposeViewModel.newSensorReadings.value ?: listOf())
        // Strings are reloaded from the resource provider on each resume.
        trendGraphComposeViewModel.trendGraphSettings.setStrings(trendGraphComposeViewModel.resourceProvider.getTrendGraphStringCollection())
    }

    //==========================================================================
    // TrendGraphFragment.onViewCreated
    //==========================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: orientation and unit are set on the graph settings before observers
        // start delivering data.
        super.onViewCreated(view, savedInstanceState)
        if (CgmApplicationBase.isForcedToPortrait) {
            // Portrait-Only: Force orientation to Portrait
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            // Also forces portrait display mode in the graph settings, independent of the
            // orientation onResume reports.
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateDisplayMode(Configuration.ORIENTATION_PORTRAIT)
        }

        // The unit is chosen from EgvUtil.usesMmol: Mmol when true, Mgdl otherwise.
        if (EgvUtil.usesMmol()) {
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateUom(UOM.Mmol)
        } else {
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.updateUom(UOM.Mgdl)
        }
        // Navigation events are observed with the view lifecycle, so they stop when the view is
        // destroyed.
        trendGraphComposeViewModel.observeNavigation(viewLifecycleOwner, TrendGraphNavigationLambda(this))

        // A default TrendGraphHandlers is created only to get its default onGraphDurationChange,
        // which the setting saver wraps.
        val handlers = TrendGraphHandlers()
        // copy keeps every other handler already set and replaces only touch, tooltip and
        // duration-change handlers with ones bound to this fragment.
        trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.handlers =
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.handlers.copy(
                onTouch = TrendGraphInvoker(this),
                onTooltip = TrendGraphStateHandler(this),
                onGraphDurationChange = TrendGraphSettingSaver(this, handlers.onGraphDurationChange)
            )

        // Observe ViewModel state
        with (trendGraphComposeViewModel) {
             // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
             // destroyed and added again when onViewCreated runs for a new view.
             newSensorReadings.observe(viewLifecycleOwner, TrendGraphDataConsumer(this@TrendGraphFragment))
             newUserEvents.observe(viewLifecycleOwner, TrendGraphListener(this@TrendGraphFragment))
             newUserAlertSettings.observe(viewLifecycleOwner, TrendGraphAlertHandler(this@TrendGraphFragment))
             insulinDoseLogSummary.observe(viewLifecycleOwner, TrendGraphTitleConsumer(this@TrendGraphFragment))
             insulinEvents.observe(viewLifecycleOwner, TrendGraphListConsumer(this@TrendGraphFragment))
             showInsulinDoseLog.observe(viewLifecycleOwner, TrendGraphToggleListener(this@TrendGraphFragment))
             showInsulinDoseLogBadge.observe(viewLifecycleOwner, TrendGraphClickListener4(this@TrendGraphFragment))
             newCalibrationState.observe(viewLifecycleOwner, TrendCalibrationLambda(this@TrendGraphFragment))
             isAnyPenConnected.observe(viewLifecycleOwner, TrendGraphLambda7(this@TrendGraphFragment))
        }

        // One mutable flag shared by the touch, click and long-click listeners below; the touch
        // listener can record a touch state that the click handlers then read.
        val isUpOrDownTouchEvent: Ref.BooleanRef = Ref.BooleanRef()
        // All three listeners on the insulin lane receive the same Ref instance, so they see each
        // other's writes.
        binding.insulinLaneView.apply {
            setOnTouchListener(TrendGraphTouchListener(isUpOrDownTouchEvent))
            setOnClickListener(TrendGraphClickListener2(isUpOrDownTouchEvent, this@TrendGraphFragment))
            setOnLongClickListener(TrendGraphLongClickListener(isUpOrDownTouchEvent, this@TrendGraphFragment))
        }

        trendGraphComposeViewModel.shouldDisplayInsulinLaneTapTooltip.observe(viewLifecycleOwner, TrendGraphLabelConsumer(this@TrendGraphFragment))

        // Collected on the fragment's lifecycleScope, so collection runs until the fragment is
        // destroyed rather than ending with the view.
        lifecycleScope.launch {
            launch {
                trendGraphComposeViewModel.displayInsulinEntryTooltipAction.collect {
                        category -> showInsulinTooltip(category)
                }
            }
        }

        // Tooltip evaluation requests arriving as LiveData are handled by TrendGraphLambda6 bound
        // to this fragment.
        trendGraphComposeViewModel.tooltipEvaluationTrigger.observe(viewLifecycleOwner, TrendGraphLambda6(this@TrendGraphFragment))

        // A second collector on the fragment's scope; hidden-tooltip requests take the same
        // showInsulinTooltip path as entry-tooltip requests.
        lifecycleScope.launch {
            launch {
                trendGraphComposeViewModel.displayHiddenInsulinTooltipAction.collect {
                        category -> showInsulinTooltip(category)
                }
            }
        }

        // Observer bound to this fragment for the hideNovoPenDoseLogAndFirstTransferTooltip
        // LiveData.
        trendGraphComposeViewModel.hideNovoPenDoseLogAndFirstTransferTooltip.observe(viewLifecycleOwner, TrendGraphClickListener5(this@TrendGraphFragment))

        // Each new view resets the prime-transfer flag in the repository to false.
        trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.trendGraphComposeRepository.updateIsPrimeTransfer(false) }

        // Unlike the two collectors above, this one uses the view's lifecycle scope, so it stops
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                trendGraphComposeViewModel.hideAllInsulinTooltipAction.collect {
                    hideAllInsulinPenTooltips()
                }
            }
        }

    }

    //==========================================================================
    // TrendGraphFragment.setupViewModelObservers
    //==========================================================================
    private fun setupViewModelObservers() {
        // Registers the same navigation observer, handlers and LiveData observers as
        // onViewCreated; viewLifecycleOwner throws when no view exists, so it can only be called
        // while the view is alive.
        trendGraphComposeViewModel.observeNavigation(viewLifecycleOwner, TrendGraphNavigationLambda(this))

        // As in onViewCreated, the default handler set only supplies the duration-change handler
        // that the saver wraps.
        val handlers = TrendGraphHandlers()
        trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.handlers =
            trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.handlers.copy(
                onTouch = TrendGraphInvoker(this),
                onTooltip = TrendGraphStateHandler(this),
                onGraphDurationChange = TrendGraphSettingSaver(this, handlers.onGraphDurationChange)
            )

        // Each observe call here adds an observer tied to the current view lifecycle.
        with (trendGraphComposeViewModel) {
             newSensorReadings.observe(viewLifecycleOwner, TrendGraphDataConsumer(this@TrendGraphFragment))
             newUserEvents.observe(viewLifecycleOwner, TrendGraphListener(this@TrendGraphFragment))
             newUserAlertSettings.observe(viewLifecycleOwner, TrendGraphAlertHandler(this@TrendGraphFragment))
             insulinDoseLogSummary.observe(viewLifecycleOwner, TrendGraphTitleConsumer(this@TrendGraphFragment))
             insulinEvents.observe(viewLifecycleOwner, TrendGraphListConsumer(this@TrendGraphFragment))
             showInsulinDoseLog.observe(viewLifecycleOwner, TrendGraphToggleListener(this@TrendGraphFragment))
             showInsulinDoseLogBadge.observe(viewLifecycleOwner, TrendGraphClickListener4(this@TrendGraphFragment))
             newCalibrationState.observe(viewLifecycleOwner, TrendCalibrationLambda(this@TrendGraphFragment))
             isAnyPenConnected.observe(viewLifecycleOwner, TrendGraphLambda7(this@TrendGraphFragment))
        }
    }

    //==========================================================================
    // TrendGraphFragment.showInsulinTooltip
    //==========================================================================
    private suspend fun showInsulinTooltip(category: InsulinGraphTooltipsCategory) {
        // apply runs on the nullable status, so a null tooltip state goes on to display; the
        // return inside the inline apply exits this whole method, not just the lambda.
        trendGraphComposeViewModel.getInsulinGraphTooltipStateOnCategory(category)?.tooltipState.apply {
            // An acknowledged tooltip is skipped, except transfer-unsuccessful, which is shown
            // again even after acknowledgment.
            if (this == TooltipStatus.IS_ACKNOWLEDGED && category != InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL) {
                return
            } else {
                // The view model records the category as the one being displayed before any view
                // work starts.
                trendGraphComposeViewModel.updateCurrentDisplayingTooltip(category)
            }
        }

        // Every show method below touches views, so they run on the main dispatcher whatever
        // context the caller used.
        withContext(Dispatchers.Main) {
            // Inline-card categories (transfer captured, pen) appear at once; the others scroll
            // first and then anchor a floating tooltip.
            when (category) {
                InsulinGraphTooltipsCategory.REVIEW_DOSE_DETAILS_IN_EDIT_DOSE -> showReviewDoseDetailsTooltip()
                InsulinGraphTooltipsCategory.FIRST_TIME_TRANSFER_ENTRY_CAPTURED_TOOLTIP -> showFirstTimeInsulinDoseTransferTooltip()
                InsulinGraphTooltipsCategory.FIRST_TIME_INSULIN_TOOL_TIP -> showFirstTimeInsulinTrendGraphTooltip()
                InsulinGraphTooltipsCategory.FIRST_TIME_ADD_MANUAL_DOSE_TRANSFER_CAPTURED_TOOLTIP -> showAddManualDoseTooltip()
                InsulinGraphTooltipsCategory.FIRST_TIME_INSULIN_PEN_TOOLTIP -> showInsulinPenTooltip()
                InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL -> showTransferUnsuccessfulTooltip()
                InsulinGraphTooltipsCategory.PRIME_TRANSFER_DETECTED -> showIsPrimeDetectedToolTip()
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.showReviewDoseDetailsTooltip
    //==========================================================================
    private fun showReviewDoseDetailsTooltip() {
        // The tooltip is built only after the parent finishes scrolling; without a parent the
        // callback never runs and nothing appears.
        scrollToTrendGraphTop {
            // Anchored to the computed tooltip target in the binding, the same anchor used by the
            // prime-detected and transfer-unsuccessful tooltips.
            val reviewDoseDetailsTooltipTarget = binding.computedTooltipTarget
            // Posting waits for the next layout pass, so the anchor has its final position after
            // the scroll.
            reviewDoseDetailsTooltipTarget.post {
                // A new view replaces any previous reference in the field, without hiding the
                // previous one first.
                reviewDoseDetailsTooltipGuideView = GuideTooltipView(
                    anchorView = reviewDoseDetailsTooltipTarget,
                    listener = object : GuideTooltipListener {
                        // Dismissal persists the acknowledgment, which makes showInsulinTooltip
                        // skip this category later, and logs the screen as gone.
                        override fun onDismiss(reason: GuideTooltipView.DismissReason) {
                            trendGraphComposeViewModel.launchCoroutine {
                                trendGraphComposeViewModel.trendGraphComposeRepository.updateReviewDoseDetailsTooltipAcknowledged()
                                trendGraphComposeViewModel.screenDisappeared(ScreenName.NOVO_REVIEW_DOSE_DETAILS_TOOLTIP)
                            }
                        }
                    },
                    title = getString(StringIds.str15),
                    body = getString(StringIds.str16),
                    label = computeTrendGraphLabelForRapidInsulin(trendGraphComposeViewModel),
                    tooltipNumberDescription = getString(StringIds.str3, 1, 1),
                    onDoneButtonClick = {
                        trendGraphComposeViewModel.launchCoroutine {
                            // Logs the OK press; hiding the tooltip follows on the main thread
                            // without waiting for the coroutine.
                            trendGraphComposeViewModel.buttonPress(ScreenName.NOVO_REVIEW_DOSE_DETAILS_TOOLTIP, ButtonAction.OK)
                        }
                        reviewDoseDetailsTooltipGuideView?.hide()
                    }
                )
                /**
                 * Display tooltip after all child views of the insulin lane view are laid out to
                 * the Trendgraph screen.
                 */
                reviewDoseDetailsTooltipGuideView?.show(bottomVisibilityMargin = 100.dp)
                // Logs the tooltip screen as shown right after show is called.
                trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.screenAppeared(ScreenName.NOVO_REVIEW_DOSE_DETAILS_TOOLTIP) }
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.showFirstTimeInsulinTrendGraphTooltip
    //==========================================================================
    private fun showFirstTimeInsulinTrendGraphTooltip() {
        // Scroll-then-post sequence as in showReviewDoseDetailsTooltip, but anchored to the
        // first-time pen-or-manual-dose target.
        scrollToTrendGraphTop {
            val firstTimePenOrManualDoseTooltipTarget = binding.firstTimePenOrManualDoseTooltipTarget
            // Posted so the anchor is laid out before the tooltip measures it.
            firstTimePenOrManualDoseTooltipTarget.post {
                // Built as a subclass and stored through the GuideTooltipView-typed field, hence
                // the cast at the end of the call.
                firstTimePenOrManualDoseTooltipGuideView = FirstTimePenOrManualDoseTooltipGuideView(
                    anchorView = firstTimePenOrManualDoseTooltipTarget,
                    listener = object : GuideTooltipListener {
                        // Dismissal persists the first-time pen-or-manual-dose acknowledgment and
                        // logs the screen as gone.
                        override fun onDismiss(reason: GuideTooltipView.DismissReason) {
                            trendGraphComposeViewModel.launchCoroutine {
                                trendGraphComposeViewModel.trendGraphComposeRepository.updateFirstTimePenOrManualDoseTooltipAcknowledged()
                                trendGraphComposeViewModel.screenDisappeared(ScreenName.NOVO_PEN_OR_MANUAL_DOSE_INSULIN_TRENDGRAPH_FIRST_TIME)
                            }
                        }
                    },
                    body = getString(StringIds.str17),
                    label = getString(StringIds.str18),
                    tooltipNumberDescription = getString(StringIds.str3, 1, 2),
                    firstTimeSubText = getString(StringIds.str19),
                    resourceProvider = trendGraphComposeViewModel.resourceProvider,
                    onNextClick = { callback ->
                        firstTimePenOrManualDoseTooltipGuideView?.hide()
                        callback(true)
                    }
                ) as GuideTooltipView
                // str3 is formatted with 1 and 2 here, while the manual-dose tooltip later uses 2
                // and 2.
                firstTimePenOrManualDoseTooltipGuideView?.show(bottomVisibilityMargin = 100.dp)
                // Logs this tooltip screen as shown.
                trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.screenAppeared(ScreenName.NOVO_PEN_OR_MANUAL_DOSE_INSULIN_TRENDGRAPH_FIRST_TIME) }
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.showFirstTimeInsulinDoseTransferTooltip
    //==========================================================================
    private fun showFirstTimeInsulinDoseTransferTooltip() {
        // Uses the inline first-time card in the layout rather than a floating tooltip;
        // showFirstTimeNovoPenDoseLogToolTip fills the same card with other content.
        binding.firstTimeView.apply {
            // The root view's id serves as the screen identifier for the appeared and disappeared
            // logs.
            val screenName = root.id
            title.text = getString(StringIds.str20)
            body.text = getString(StringIds.str21)
            // str3 formatted with 1 and 2, matching the first-time pen-or-manual-dose tooltip.
            subtitle.text = String.format(getString(StringIds.str3), 1, 2)
            // Logs appearance when the card is filled in, before the user sees the tap target.
            bulkDataLogger.screenAppearedAsync(screenName)
            // The listener is reset each time the card is shown, replacing any listener set by
            // showFirstTimeNovoPenDoseLogToolTip.
            primaryButton.apply {
                text = getString(StringIds.str22)
                setOnClickListener {
                    // Hides the card first, then persists the acknowledgment and asks the view
                    // model whether a transfer tooltip follows.
                    root.visibility = View.GONE
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.updateFirstTimeInsulinDoseLogTooltipAcknowledged() }
                    bulkDataLogger.screenDisappearedAsync(screenName)
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.shouldDisplayTransferTooltip() }
                }
            }
            // INVISIBLE rather than GONE keeps the secondary button's space in the card while
            // hiding it.
            secondaryButton.visibility = View.INVISIBLE
            secondaryIcon.visibility = View.VISIBLE
            iconImage.visibility = View.GONE
            root.visibility = View.VISIBLE
            // Raised elevation and bringToFront keep the card drawn above the graph and other
            // siblings.
            root.elevation = 10f
            root.bringToFront()
        }
    }

    //==========================================================================
    // TrendGraphFragment.showIsPrimeDetectedToolTip
    //==========================================================================
    private fun showIsPrimeDetectedToolTip() {
        // Scrolls to the bottom of the insulin dose log header instead of the graph top before
        // anchoring.
        scrollToInsulinDoseLogHeaderBottom {
            val isPrimeDetectedTooltipTarget = binding.computedTooltipTarget
            // Posted so the anchor has its position after the scroll.
            isPrimeDetectedTooltipTarget.post {
                isPrimeDetectedTooltipGuideView = PrimeDetectedTooltipGuideView(
                    anchorView = isPrimeDetectedTooltipTarget,
                    listener = object : GuideTooltipListener {
                        // Unlike the other floating tooltips, this listener also hides the tooltip
                        // itself after persisting acknowledgment and logging.
                        override fun onDismiss(reason: GuideTooltipView.DismissReason) {
                            trendGraphComposeViewModel.launchCoroutine {
                                trendGraphComposeViewModel.trendGraphComposeRepository.updateIsPrimeDetectedTooltipAcknowledged()
                                trendGraphComposeViewModel.screenDisappeared(ScreenName.NOVO_PRIME_DETECTED_TOOL_TIP)
                            }
                            isPrimeDetectedTooltipGuideView?.hide()
                        }
                    },
                    label = computeTrendGraphLabelForRapidInsulin(trendGraphComposeViewModel),
                    context = requireContext(),
                    resourceProvider = trendGraphComposeViewModel.resourceProvider
                )
                /**
                 * Display tooltip after all child views of the insulin lane view are laid out to
                 * the Trendgraph screen.
                 */
                isPrimeDetectedTooltipGuideView?.show(bottomVisibilityMargin = 100.dp)
                // Logs the prime-detected tooltip screen as shown.
                trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.screenAppeared(ScreenName.NOVO_PRIME_DETECTED_TOOL_TIP) }
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.showInsulinPenTooltip
    //==========================================================================
    private fun showInsulinPenTooltip() {
        // An inline card with no scroll or post, so it appears immediately wherever the layout
        // places it; onPause hides it again.
        binding.iconView.apply {
            root.visibility = View.VISIBLE
            root.elevation = 10f
            root.bringToFront()
            title.text = getString(StringIds.str23)
            body.text = getString(StringIds.str24)
            with(trendGraphComposeViewModel) {
                // Logs appearance at show time; the matching disappearance is logged from the
                // button click.
                launchCoroutine { screenAppeared(ScreenName.NOVO_ADD_INSULIN_PEN_TOOLTIP_TREND_GRAPH_LANE) }
            }
            primaryButton.apply {
                text = getString(StringIds.str25)
                // The click hides the card, persists the pen tooltip acknowledgment and logs
                // disappearance in separate coroutines.
                setOnClickListener {
                    root.visibility = View.GONE
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.updateNovoPenTooltipAcknowledged() }
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.screenDisappeared(ScreenName.NOVO_ADD_INSULIN_PEN_TOOLTIP_TREND_GRAPH_LANE) }
                }
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.hideInsulinPenTooltipView
    //==========================================================================
    private fun hideInsulinPenTooltipView(guideTooltipView: GuideTooltipView?) {
        // Null-safe, so it does nothing for a tooltip that was never created or was already
        // released.
        guideTooltipView?.hide()
    }

    //==========================================================================
    // TrendGraphFragment.showTransferUnsuccessfulTooltip
    //==========================================================================
    private fun showTransferUnsuccessfulTooltip() {
        // Scrolls to the graph top first, like the review and first-time tooltips.
        scrollToTrendGraphTop {
            val transferUnsuccessfulTooltipTarget = binding.computedTooltipTarget
            // Posts on the anchor's parent; when the anchor has no parent, nothing is posted and
            // no tooltip appears.
            transferUnsuccessfulTooltipTarget.parent?.let {
                (it as View).post {
                    // targetHeight is read inside the post, after layout, so it is the anchor's
                    // measured height.
                    transferUnsuccessfulTooltipGuideView = TransferUnsuccessfulTooltipGuideView(
                        anchorView = transferUnsuccessfulTooltipTarget,
                        listener = object : GuideTooltipListener {
                            // Only tap-outside and back-navigation dismissals persist the
                            // acknowledgment and hide; any other reason leaves the tooltip and its
                            // stored state unchanged.
                            override fun onDismiss(reason: GuideTooltipView.DismissReason) {
                                reason.apply {
                                    if (reason in arrayOf(GuideTooltipView.DismissReason.TAP_OUTSIDE, GuideTooltipView.DismissReason.BACK_NAVIGATION)
                                    ) {
                                        trendGraphComposeViewModel.launchCoroutine {
                                            trendGraphComposeViewModel.trendGraphComposeRepository.updateTransferUnsuccessfulTooltipAcknowledged()
                                        }
                                        transferUnsuccessfulTooltipGuideView?.hide()
                                    }
                                }
                            }
                        },
                        context = requireContext(),
                        resourceProvider = trendGraphComposeViewModel.resourceProvider,
                        targetHeight = transferUnsuccessfulTooltipTarget.height
                    )
                    /**
                     * Display tooltip after all child views of the insulin lane view are laid out to
                     * the Trendgraph screen.
                     */
                    transferUnsuccessfulTooltipGuideView?.show(bottomVisibilityMargin = 100.dp)
                }
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.showAddManualDoseTooltip
    //==========================================================================
    private fun showAddManualDoseTooltip() {
        // Same scroll-then-post sequence and anchor as the first-time pen-or-manual-dose tooltip.
        scrollToTrendGraphTop {
            val firstTimeManualOrPenDoseTooltipTarget = binding.firstTimePenOrManualDoseTooltipTarget
            firstTimeManualOrPenDoseTooltipTarget.post {
                // Stored through the base-typed field, hence the cast; the tooltip number string
                // uses 2 and 2.
                firstTimeManualDoseTooltipGuideView = FirstTimeManualDoseTooltipGuideView(
                    anchorView = firstTimeManualOrPenDoseTooltipTarget,
                    listener = object : GuideTooltipListener {
                        // Dismissal persists the manual-dose acknowledgment and logs the
                        // full-screen tooltip screen as gone.
                        override fun onDismiss(reason: GuideTooltipView.DismissReason) {
                            trendGraphComposeViewModel.launchCoroutine {
                                trendGraphComposeViewModel.trendGraphComposeRepository.updateFirstTimeManualDoseLogTooltipAcknowledged()
                                trendGraphComposeViewModel.screenDisappeared(ScreenName.FIRST_TIME_TOOLTIP_MANUAL_DOSE_FULLSCREEN)
                            }
                        }
                    },
                    body = getString(StringIds.str17),
                    label = getString(StringIds.str26),
                    tooltipNumberDescription = getString(StringIds.str3, 2, 2),
                    firstTimeSubText = getString(StringIds.str27),
                    resourceProvider = trendGraphComposeViewModel.resourceProvider,
                    onButtonClick = { callback ->
                        firstTimeManualDoseTooltipGuideView?.hide()
                        callback(true)
                    }
                ) as GuideTooltipView
                // The appeared log for this screen is not sent here.
                firstTimeManualDoseTooltipGuideView?.show(bottomVisibilityMargin = 100.dp)
            }
        }

    }

    //==========================================================================
    // TrendGraphFragment.hideAllInsulinPenTooltips
    //==========================================================================
    private fun hideAllInsulinPenTooltips() {
        // Hides the five floating tooltips but keeps their references, unlike the release methods;
        // the inline cards are not touched.
        hideInsulinPenTooltipView(firstTimeManualDoseTooltipGuideView)
        hideInsulinPenTooltipView(firstTimePenOrManualDoseTooltipGuideView)
        hideInsulinPenTooltipView(reviewDoseDetailsTooltipGuideView)
        hideInsulinPenTooltipView(transferUnsuccessfulTooltipGuideView)
        hideInsulinPenTooltipView(isPrimeDetectedTooltipGuideView)
    }

    //==========================================================================
    // TrendGraphFragment.hideFirstTimeNovoPenSyncNoData10DaysTooltip
    //==========================================================================
    private fun hideFirstTimeNovoPenSyncNoData10DaysTooltip() {
        // Acts only while the sync card is visible, so repeated calls after it is hidden do
        // nothing.
        val syncViewBinding = binding.syncView
        if (syncViewBinding.root.visibility == View.VISIBLE) {
            // Logs the OK press and disappearance before hiding the card.
            bulkDataLogger.buttonPress(ScreenName.G7PensNovoNoDataSync10Tooltip, ButtonAction.OK)
            val screenName = syncViewBinding.root.id
            bulkDataLogger.screenDisappearedAsync(screenName)
            // Setting the LiveData to false lets showNovoPenNoData10Days log appearance again the
            // next time it runs.
            trendGraphComposeViewModel.showNovoPenSyncNoData10DaysTooltip.value = false
            binding.syncView.root.visibility = View.GONE
            with(trendGraphComposeViewModel) {
                // The acknowledgment is persisted in a coroutine, while the badge update runs at
                // once.
                launchCoroutine { trendGraphComposeRepository.updateNovoPenSyncNoData10DaysTooltipAcknowledged() }
                updateFirstTimeNovoPenSyncNoData10DaysShowBadge()
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.hideNovoPenDoseLogAndFirstTransferTooltip
    //==========================================================================
    private fun hideNovoPenDoseLogAndFirstTransferTooltip() {
        // Acts only while the first-time card is visible, so an already hidden card is not
        // acknowledged or logged twice.
        val screenName = binding.firstTimeView.root.id
        binding.firstTimeView.apply {
            if (root.visibility == View.VISIBLE) {
                // Calls the view model's first-time NovoPen dose-log acknowledgment directly,
                // without launchCoroutine.
                trendGraphComposeViewModel.updateFirstTimeNovoPenDoseLogToolTipAcknowledged()
                bulkDataLogger.screenDisappearedAsync(screenName)
                root.visibility = View.GONE
            }
        }
    }

    //==========================================================================
    // TrendGraphFragment.releaseAllTooltipGuideViews
    //==========================================================================
    fun releaseAllTooltipGuideViews() {
        // Hides and clears all five floating tooltips; calling it again is harmless because each
        // field is then null.
        firstTimeManualDoseTooltipGuideView?.hide()
        firstTimeManualDoseTooltipGuideView = null

        firstTimePenOrManualDoseTooltipGuideView?.hide()
        firstTimePenOrManualDoseTooltipGuideView = null

        reviewDoseDetailsTooltipGuideView?.hide()
        reviewDoseDetailsTooltipGuideView = null

        transferUnsuccessfulTooltipGuideView?.hide()
        transferUnsuccessfulTooltipGuideView = null

        isPrimeDetectedTooltipGuideView?.hide()
        isPrimeDetectedTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.releaseFirstTimeManualDoseTooltipGuideView
    //==========================================================================
    fun releaseFirstTimeManualDoseTooltipGuideView() {
        // Hides the manual-dose tooltip and drops its reference so a later show creates a new one.
        firstTimeManualDoseTooltipGuideView?.hide()
        firstTimeManualDoseTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.releaseFirstTimePenOrManualDoseTooltipGuideView
    //==========================================================================
    fun releaseFirstTimePenOrManualDoseTooltipGuideView() {
        // Hides and clears only the first-time pen-or-manual-dose tooltip.
        firstTimePenOrManualDoseTooltipGuideView?.hide()
        firstTimePenOrManualDoseTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.releaseInsulinPenTooltipView
    //==========================================================================
    fun releaseInsulinPenTooltipView() {
        // Only hides the inline pen card; no reference is held for it, so there is nothing to
        // clear.
        binding.iconView.root.visibility = View.GONE
    }

    //==========================================================================
    // TrendGraphFragment.releaseIsPrimeDetectedTooltipGuideView
    //==========================================================================
    fun releaseIsPrimeDetectedTooltipGuideView() {
        // Hides and clears only the prime-detected tooltip.
        isPrimeDetectedTooltipGuideView?.hide()
        isPrimeDetectedTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.releaseReviewDoseDetailsTooltipGuideView
    //==========================================================================
    fun releaseReviewDoseDetailsTooltipGuideView() {
        // Hides and clears only the review-dose-details tooltip.
        reviewDoseDetailsTooltipGuideView?.hide()
        reviewDoseDetailsTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.releaseTransferUnsuccessfulTooltipGuideView
    //==========================================================================
    fun releaseTransferUnsuccessfulTooltipGuideView() {
        // Hides and clears only the transfer-unsuccessful tooltip.
        transferUnsuccessfulTooltipGuideView?.hide()
        transferUnsuccessfulTooltipGuideView = null
    }

    //==========================================================================
    // TrendGraphFragment.scrollToTrendGraphTop
    //==========================================================================
    private fun scrollToTrendGraphTop(onScrollComplete: () -> Unit = {}) {
        // Does nothing when there is no parent fragment, so onScrollComplete never runs; a parent
        // of any other type throws ClassCastException from the cast.
        parentFragment?.let { (it as GlucoseScreenFragment).scrollToTrendGraphTop(onScrollComplete) }
    }

    //==========================================================================
    // TrendGraphFragment.scrollToInsulinDoseLogHeaderBottom
    //==========================================================================
    private fun scrollToInsulinDoseLogHeaderBottom(onScrollComplete: () -> Unit = {}) {
        // Same parent rules as scrollToTrendGraphTop; the parent decides when onScrollComplete
        // runs.
        parentFragment?.let { (it as GlucoseScreenFragment).scrollToInsulinDoseLogHeaderBottom(onScrollComplete) }
    }

    //==========================================================================
    // TrendGraphFragment.showFirstTimeNovoPenDoseLogToolTip
    //==========================================================================
    private fun showFirstTimeNovoPenDoseLogToolTip() {
        // Fills the shared first-time card with dose-log content; str3 is formatted with 2 and 2
        // here.
        binding.firstTimeView.apply {
            // The card's root id is the screen name passed to both the appeared and disappeared
            // logs.
            val screenName = root.id
            title.text = getString(StringIds.str11)
            body.text = getString(StringIds.str12)
            subtitle.text = String.format(getString(StringIds.str3), 2, 2)
            bulkDataLogger.screenAppearedAsync(screenName)
            primaryButton.apply {
                text = getString(StringIds.str13)
                // Primary action: hide, persist the first-time dose-log acknowledgment, log
                // disappearance, then show the add-manual-dose text.
                setOnClickListener {
                    root.visibility = View.GONE
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.updateFirstTimeInsulinDoseLogTooltipAcknowledged() }
                    bulkDataLogger.screenDisappearedAsync(screenName)
                    trendGraphComposeViewModel.showAddManualDoseText()
                }
            }
            // Made VISIBLE here because showFirstTimeInsulinDoseTransferTooltip leaves it
            // INVISIBLE in the same card.
            secondaryButton.apply {
                visibility = View.VISIBLE
                text = getString(StringIds.str14)
                // Secondary action acknowledges and logs like the primary one, then removes the
                // hide-personal-pen tooltip property from the data store.
                setOnClickListener {
                    root.visibility = View.GONE
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.updateFirstTimeInsulinDoseLogTooltipAcknowledged() }
                    bulkDataLogger.screenDisappearedAsync(screenName)
                    trendGraphComposeViewModel.launchCoroutine { trendGraphComposeViewModel.removeHidePersonalPenTooltipPropertyInDataStore() }
                }
            }
            // Swaps which icon shows, the reverse of the transfer version of this card.
            secondaryIcon.visibility = View.GONE
            iconImage.visibility = View.VISIBLE
            root.visibility = View.VISIBLE
            root.elevation = 10f
            root.bringToFront()
        }
    }

    //==========================================================================
    // TrendGraphFragment.showNovoPenNoData10Days
    //==========================================================================
    private fun showNovoPenNoData10Days() {
        // The badge is updated on every call, before the visibility check.
        trendGraphComposeViewModel.updateFirstTimeNovoPenSyncNoData10DaysShowBadge()
        binding.syncView.apply {
            val screenName = root.id
            // Logs appearance only when the LiveData is exactly false; both true (already shown)
            // and null (never set) skip the log, so showing twice in a row logs once.
            if (trendGraphComposeViewModel.showNovoPenSyncNoData10DaysTooltip.value == false) {
                bulkDataLogger.screenAppearedAsync(screenName)
            }

            // The close button runs the hide path, which logs, persists acknowledgment and resets
            // the LiveData to false.
            closeButton.setOnClickListener {
                hideFirstTimeNovoPenSyncNoData10DaysTooltip()
            }
            root.visibility = View.VISIBLE
            root.elevation = 10f
            root.bringToFront()
            // Set to true last, so the false check above sees the state from before this call.
            trendGraphComposeViewModel.showNovoPenSyncNoData10DaysTooltip.value = true
        }
    }

    /**
     * Declared with no members.
     */
    companion object
}
