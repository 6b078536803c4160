/*
 * Runs the glucose tab: it inflates a data-bound layout, connects dozens of LiveData and Flow
 * observers and click listeners, and keeps a collapsing MotionLayout header, tooltips, banners,
 * snackbars and a card pager in step with the view models. onCreateView stores the binding in
 * _binding. Later helpers read it through `binding`, and onDestroyView clears it, so delayed
 * callbacks use `_binding?` to become no-ops. Scroll geometry and the view model's transition
 * flags decide, through shouldEnableScroll, whether the header may animate. Header progress is
 * saved to the view model in onPause and pushed back through motionLayoutProgress. onViewCreated
 * sets up the sensor manager and accelerometer, onStart registers the orientation listener, and
 * onStop unregisters it.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassViewModel
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.ui.BadgingSharedViewModel
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import app.ui.AbstractNavigationFragment
import app.ui.GlucoseOrientationObserver
import app.ui.GlucoseScreenBinding3
import app.ui.GuideTooltipListener
import app.ui.GuideTooltipView2
import app.ui.InsightsPagerAdapter
import app.ui.MarkerAnnotation
import app.ui.OrientationSensorListener
import app.ui.SeedProvider2
import app.ui.StringDecoder12
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.phoenix.R
import app.ui.AddAlertDialogObserver
import app.ui.createNavigator
import app.ui.AlertNotificationSingletons
import app.ui.IdleState
import app.ui.StabilityMarker3
import app.ui.ButtonOutlineProvider
import app.ui.CalibrationTimeClickListener
import app.ui.CharCodec
import app.ui.ClarityCardPagerAdapter
import app.ui.CodePointIterator
import app.ui.CombinedCardStatesObserver
import app.ui.CompassClickObserver
import app.ui.DimensionUtils
import app.ui.GlucoseBannerVisibilityHandler
import app.ui.FingerstickClickListener
import app.ui.ForceDismissSnackbarObserver
import app.ui.GlucoseDisplayObserver
import app.ui.GlucoseLayoutChangeListener
import app.ui.GlucoseNavigationCallback
import app.ui.GlucoseNavigationLambda
import app.ui.GlucoseNavigationLambda3
import app.ui.GlucoseScreenMapper3
import app.ui.GlucoseScreenTransitionListener
import app.ui.GlucoseThemedContent
import app.ui.AppEducationStatus
import app.ui.ResourceIds106
import app.ui.ResourceIds35
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import app.ui.HeaderTitleClickListener
import app.ui.HeaderWarningObserver
import app.ui.InfoBannerClickListener
import app.ui.InterruptionSnackbarObserver
import app.ui.KeyTable
import app.ui.LastReadingClickListener
import app.ui.MagGlassUpdateHandler
import app.ui.MotionLayoutSetupRunnable
import app.ui.PairingTooltipObserver
import app.ui.PhoneConflictAlertObserver
import app.ui.PhoneConflictSnackbarObserver
import app.ui.QuietModeTooltipContent
import app.ui.RampingStatusClickListener
import app.ui.ScrollToTopRunnable
import app.ui.ScrollToTrendGraphRunnable
import app.ui.SeedProvider
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SensorMismatchFlow
import app.ui.ShowGlucoseViewAction
import app.ui.SnackbarObserver
import app.ui.SpacingItemDecoration
import app.ui.StateCardVisibilityObserver
import app.ui.StatusBarUpdater
import app.ui.GlucoseTransitionToggle
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder5
import app.ui.ButtonStyle
import app.ui.TreatmentDecisionSnackbarObserver
import app.ui.TrendArrowFunction
import app.ui.UlBannerObserver
import app.ui.UlsBannerObserver
import app.ui.VibrateQuietModeObserver
import app.ui.GlucoseScrollListener
import app.ui.WarmupInitCoroutine2
import app.ui.glucoseWarmupInit
import app.ui.applyWindowInsets
import app.ui.collectFlow
import app.ui.combineLiveData
import app.ui.isFragmentShown
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.lang.reflect.InvocationTargetException
import common.StringIds

/**
 * Implements GuideTooltipListener so that dismissing a tooltip from its own UI calls back into
 * onGuideTooltipDismissed, which drops the held reference.
 */
@MarkerAnnotation
class GlucoseScreenFragment : AbstractNavigationFragment(), GuideTooltipListener {

    // Its Koin definition takes no parameters (GlucoseScreenArgsProvider's nav args exist nowhere)
    val glucoseScreenViewModel: GlucoseScreenViewModel by viewModel()

    /**
     * Created lazily on first access; onViewCreated observes its navigation events.
     */
    @Suppress("Unused")
    private val trendGraphComposeViewModel: TrendGraphComposeViewModel by viewModel()

    val glucoseCompassViewModel: GlucoseCompassViewModel by viewModel()

    /**
     * Posts the glucose-tab snackbars shown alongside the vibrate quiet-mode tooltip and the info
     * banner.
     */
    val toastUtil: ToastUtil by inject()

    /**
     * Bound into the banner layout in onCreateView; its banner visibility also feeds the
     * state-card observer.
     */
    @Suppress("Unused")
    private val quietModesBannerViewModel: QuietModesBannerViewModel by viewModel()

    /**
     * Supplies the latest-glucose-record LiveData consumed by MagGlassUpdateHandler.
     */
    private val glucoseRepository: IGlucoseRepository by inject()

    val resourceProvider: InAppAlertResourceProvider by inject()

    /**
     * The DeveloperLogger object is assigned directly, not through the injector.
     */
    val developerLogger: IDeveloperLogger = DeveloperLogger

    /**
     * Its mismatch and can-show flows are combined and debounced in onViewCreated to drive the
     * mismatch banner.
     */
    private val sensorMismatchChecker: SensorMismatchChecker by inject()

    /**
     * Defaults to a no-op, so invoking it before anyone assigns a handler does nothing.
     */
    var onScrolledStateChange: (Int) -> Unit = {}

    /**
     * Activity-scoped, so the profile badge count it updates on resume is shared with other
     * fragments of the same activity.
     */
    private val badgingSharedViewModel: BadgingSharedViewModel by activityViewModel()

    /**
     * Both stay null until onViewCreated resolves them; onStart skips registration while the
     * sensor is null.
     */
    private var sensorOrientation: Sensor? = null
    private var sensorManager: SensorManager? = null

    /**
     * `binding` throws once _binding is null (before onCreateView or after onDestroyView), so code
     * that may run late reads _binding instead.
     */
    var _binding: GlucoseScreenBinding3? = null
    val binding: GlucoseScreenBinding3 get() = _binding!!
    /**
     * Reassigned on every view creation in onViewCreated.
     */
    private var orientationHandler: Handler? = null

    /**
     * Set in setupClarityCardPager and nulled in onDestroyView, so a destroyed view's adapter is
     * not kept; updateClarityCards uses `?.` and does nothing while it is null.
     */
    private var clarityCardPagerAdapter: InsightsPagerAdapter? = null

    /**
     * At most one tooltip is held: show paths create it only when null and otherwise refresh it.
     * dismiss() alone keeps the instance for reuse, while removeTooltip also nulls it.
     */
    private var guideTooltip: GuideTooltipView2? = null

    companion object {
        // Log tag, decoded when the class is loaded.
        @JvmField
        val TAG: String = SeedProvider2.seed().let { seed ->
            StringDecoder12.decode(
                "",
                (3364.inv() and seed or (seed.inv() and 0xd24)).toShort(),
                (SeedProvider2.seed() xor 0x5d23).toShort()
            )
        }

        const val CARD_VIEW_OFFSET = 0
        const val FLOATING_BUTTON_OFFSET = 5
        const val WARNING_CELL_ALPHA_DELTA_DP = 33
        const val WARMUP_LABEL_ALPHA_THRESHOLD_DP = 33
        const val SCROLL_THRESHOLD_DP = 100

        // The latest trend's arrow on the trend label, and the header transition for the header warning (.5 case 367)
        @JvmStatic
        fun handleTrendArrow(fragment: GlucoseScreenFragment, trendArrow: TrendArrow?) {
            // Each arrow maps to an icon one step stronger by name: DoubleUp gives the triple-up
            // icon, SingleUp the double and FortyFiveUp the single. Down arrows follow the same
            // pattern. Null or any other value yields 0, which clears the icon.
            val iconResId = when (trendArrow) {
                TrendArrow.DoubleUp -> ResourceIds106.ic_arrow_up_triple
                TrendArrow.SingleUp -> ResourceIds106.ic_arrow_up_double
                TrendArrow.FortyFiveUp -> ResourceIds106.ic_arrow_up
                TrendArrow.FortyFiveDown -> ResourceIds106.ic_arrow_down
                TrendArrow.SingleDown -> ResourceIds106.ic_arrow_down_double
                TrendArrow.DoubleDown -> ResourceIds106.ic_arrow_down_triple
                TrendArrow.Flat -> ResourceIds106.ic_line_arrow_right
                else -> 0
            }
            // Skipped entirely when the binding has no primary motion layout.
            fragment.binding.motionLayoutPrimary?.apply {
                // The transition is reselected from the current warning flag. updateHeaderAlpha is
                // then reapplied at the current progress, so the header and title alphas match the
                // new transition without waiting for the next progress change.
                setTransition(
                    if (fragment.glucoseScreenViewModel.shouldShowHeaderWarning.value == true) {
                        ResourceIds35.transition_header_warning_on
                    } else {
                        ResourceIds35.transition_header_warning_off
                    }
                )
                fragment.updateHeaderAlpha(progress)
            }
            // Resource id 0 in the other slots leaves only an end-side drawable; an iconResId of 0
            // removes the arrow.
            fragment.binding.trendLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0)
        }

        // The silence quiet-mode tooltip set-up (.4 case 356: QuietModeTooltipContent's, without the dismiss callback)
        @JvmStatic
        fun bindTooltipView(anchor: View, tooltip: GuideTooltipView2) {
            tooltip.titleRes = StringIds.scrollTooltipTitle
            tooltip.messageRes = StringIds.scrollTooltipMessage
            tooltip.buttonRes = StringIds.dismissButtonText
            tooltip.attachAnchor(anchor)
        }
    }

    /**
     * One instance is built with the fragment, so the listener unregistered in onStop is the same
     * one registered in onStart.
     */
    private val orientationListener = OrientationSensorListener(GlucoseOrientationObserver(this))

    // After a layout change or transition: tells the view model whether the tab needs scrolling
    fun checkScrollStateAfterLayoutChange() {
        // Layout and transition callbacks can arrive after onDestroyView; returning early avoids
        // touching a null binding.
        val currentBinding = _binding ?: return
        // Writes straight into the view model's mutable backing field rather than through a
        // setter.
        glucoseScreenViewModel._isScrollingNeeded.value = shouldEnableScroll(currentBinding.scrollView)
    }

    // The warm-up state checker's flag that the warm-up scroll handling has been set up
    suspend fun isWarmupComplete(): Boolean = glucoseWarmupInit(this) == true

    suspend fun initWarmup() {
        // Uses the fragment's lifecycleScope, which outlives the view and lasts until the fragment
        // itself is destroyed.
        WarmupInitCoroutine2(this)(lifecycleScope)
    }

    private fun dismissAppEducationTooltipView() {
        // Same delegation as the public dismissAppEducationTooltip.
        glucoseScreenViewModel.dismissAppEducationTooltip()
    }


    fun scrollToTop(callback: (() -> Unit)? = null) {
        // Only runs when hideTrendGraph is exactly false; a null value is treated like hidden.
        if (glucoseScreenViewModel.hideTrendGraph.value == false) {
            // Posted so the scroll happens after pending layout.
            binding.scrollView.post {
                binding.scrollView.scrollTo(0, 0)
                // The callback fires only when the header already sits exactly at the start state.
                // At a progress of 0.3, or with no motion layout, it is dropped.
                if (binding.motionLayoutPrimary?.progress == 0.0f) {
                    callback?.invoke()
                }
            }
        }
    }

    fun scrollToLatest(callback: (() -> Unit)? = null) {
        // Mirror of scrollToTop: FOCUS_DOWN jumps to the bottom, and the callback runs only when
        // progress is exactly 1.0. The FAB click calls this with no callback.
        if (glucoseScreenViewModel.hideTrendGraph.value == false) {
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                if (binding.motionLayoutPrimary?.progress == 1.0f) {
                    callback?.invoke()
                }
            }
        }
    }

    fun postScrollToTop(callback: (() -> Unit)? = null) {
        // Unlike the two methods above, this does not check hideTrendGraph here; the posted
        // runnable does the work.
        binding.scrollView.post(ScrollToTopRunnable(this, callback))
    }

    fun scrollToTrendGraph() {
        if (glucoseScreenViewModel.hideTrendGraph.value == false) {
            binding.scrollView.post(ScrollToTrendGraphRunnable(this))
        }
    }

    fun resetScroll() {
        // Animates both the scroll position and the header back to the start state. It reads
        // `binding` directly, so it must only be called while the view exists.
        binding.scrollView.smoothScrollTo(0, 0)
        binding.motionLayoutPrimary?.transitionToStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = GlucoseScreenBinding3.inflate(inflater, container, false)
        with(inflatedBinding) {
            // Ties data-binding expressions to the view lifecycle, so bound LiveData stops
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(glucoseScreenViewModel)
            bannerBinding.setViewModel(quietModesBannerViewModel)
            fabPrimary?.outlineProvider = ButtonOutlineProvider(5, 5)
            fabSecondary.outlineProvider = ButtonOutlineProvider(5, 5)
            trendGraphContainer.outlineProvider =
                ButtonOutlineProvider(0, style = ButtonStyle.CARD_VIEW)
            currentVal.outlineProvider =
                ButtonOutlineProvider(0, style = ButtonStyle.CARD_VIEW)
        }
        // Assigned only after the binding is configured; everything below in this method may use
        // `binding`.
        _binding = inflatedBinding
        // Starts hidden; nothing in this method makes it visible again.
        binding.motionLayoutPrimary?.visibility = View.GONE
        binding.fabPrimary?.setOnClickListener { scrollToLatest() }
        // Restores the saved header progress. This pairs with onPause, which stores it. The
        // collector is cancelled with the view lifecycle, and `_binding?` guards any late
        // delivery.
        viewLifecycleOwner.lifecycleScope.launch {
            collectFlow(glucoseScreenViewModel.motionLayoutProgress) { progress ->
                _binding?.motionLayoutPrimary?.progress = progress
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectFlow(glucoseScreenViewModel.shouldDisplayDataRestorationBanner) { visible ->
                _binding?.restoreDataBanner?.isVisible = visible
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Tooltip removal and pager detachment must happen before _binding is cleared, because
        // `binding` throws afterwards.
        super.onDestroyView()
        removeTooltip()
        clarityCardPagerAdapter = null
        binding.pager?.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Dismisses but keeps the tooltip instance, so onResume can refresh it.
        guideTooltip?.dismiss()
        val currentDestinationId = findNavController().currentDestination?.id

        // Uses the same destination list as isStackedDestination. When one of these screens is
        // being opened, the header progress is kept so that coming back restores it. For example,
        // opening carbsFragment at a progress of 0.8 stores 0.8, while any other destination
        // stores 0 so the next visit starts expanded.
        if (currentDestinationId in listOf(
                R.id.profileFragment,
                R.id.carbsFragment,
                R.id.insulinFragment,
                R.id.bolusFragment,
                R.id.eventsFragment,
                R.id.chartSettingsFragment,
                R.id.rateOfChangeLimitFragment,
                R.id.highLowLimitSettingsFragment,
                R.id.personalizeGlucoseChartingFragment
            )
        ) {
            glucoseScreenViewModel.setMotionLayoutProgress(binding.motionLayoutPrimary?.progress ?: 0f)
        } else {
            glucoseScreenViewModel.setMotionLayoutProgress(0f)
        }
    }

    override fun onResume() {
        super.onResume()

        // Same logic as showSilenceQuietModeTooltip, but gated on the first-time flag and on the
        // fragment being shown; otherwise any held tooltip is only dismissed.
        if (glucoseScreenViewModel.isSilenceAllQuietModeFirstTime.value == true && isFragmentShown(this)) {
            val targetView = binding.bannerBinding.root
            scrollToQuietModesBannerTop()

            if (guideTooltip == null) {
                guideTooltip = createNavigator { GlucoseScreenMapper3(targetView).invoke(this) }
                guideTooltip?.show(requireActivity())
            } else {
                guideTooltip?.refresh(requireActivity())
            }
        } else {
            guideTooltip?.dismiss()
        }

        // Re-evaluates the tooltip on every resume, since the observer in onViewCreated may have
        // fired while the fragment was not shown.
        showTooltip(glucoseScreenViewModel.tooltipDisplayTypeStateFlow.value)
        badgingSharedViewModel.updateProfileTabBadgeCount()
        val viewModel = glucoseScreenViewModel
        // Launched on every resume.
        viewModel.launchCoroutine {
            viewModel.observeGlucoseAdvancedRecordsList()
        }
    }

    override fun onStart() {
        super.onStart()
        val sensor = sensorOrientation
        if (sensor != null) {
            // Registration only happens when onViewCreated found an accelerometer;
            // SENSOR_DELAY_NORMAL is the platform's default delivery rate.
            sensorManager?.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onStop() {
        super.onStop()
        sensorManager?.unregisterListener(orientationListener)
        // Resets the status bar to the app background colour with the light-status-bar appearance
        // (dark icons). This is applied through the platform controller, which is null below API
        // 30, and again through the compat controller, which covers older versions.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_background)
        window.insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(top = false)

        // The pager is set up only when it has no adapter. After onDestroyView nulls the adapter,
        // every new view gets a fresh one, and the card-state observer is attached only alongside
        // it.
        if (binding.pager?.adapter == null) {
            setupClarityCardPager()

            glucoseScreenViewModel.combinedCardStates.distinctUntilChanged()
                .observe(viewLifecycleOwner, CombinedCardStatesObserver(this))
        }

        glucoseScreenViewModel.observeNavigation(viewLifecycleOwner, GlucoseNavigationLambda(this, view))
        binding.last.setOnClickListener(LastReadingClickListener(this))
        binding.fingerstick.setOnClickListener(FingerstickClickListener(this))
        // The title starts invisible; updateHeaderAlpha fades it in as the header collapses.
        binding.titleView.alpha = 0f
        quietModesBannerViewModel.observeNavigation(viewLifecycleOwner, GlucoseNavigationCallback(this, view))
        quietModesBannerViewModel.observeBannerDisplay(viewLifecycleOwner, true)

        glucoseScreenViewModel.isStickyHeaderEnabled.observe(viewLifecycleOwner, GlucoseTransitionToggle(this))

        // Converted to LiveData so delivery follows the view lifecycle.
        glucoseScreenViewModel.tooltipDisplayTypeStateFlow.asLiveData().observe(viewLifecycleOwner) {
            showTooltip(it)
        }
        glucoseScreenViewModel.showULBanner.observe(viewLifecycleOwner, UlBannerObserver(this))
        glucoseScreenViewModel.showAddAlertDialog.observe(viewLifecycleOwner, AddAlertDialogObserver(this))

        glucoseScreenViewModel.shouldColorStatusBar.observe(viewLifecycleOwner, StatusBarUpdater(this))
        glucoseScreenViewModel.makeGlucoseScreenFragmentVisible.observe(viewLifecycleOwner, ShowGlucoseViewAction(this))

        glucoseScreenViewModel.isWarmUp.observe(viewLifecycleOwner, GlucoseScrollListener(this))

        // Recomputed on every scroll change, so the header only reacts to drags when the content
        // can actually scroll.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrollView, _, _, _, _ ->
            binding.motionLayoutPrimary?.isInteractionEnabled = shouldEnableScroll(scrollView as NestedScrollView)
        })
        glucoseScreenViewModel.shouldShowHeaderWarning.observe(viewLifecycleOwner, HeaderWarningObserver(this))

        glucoseScreenViewModel.isVibrateAllQuietModeFirstTime.observe(viewLifecycleOwner, VibrateQuietModeObserver(this))

        glucoseScreenViewModel.showULSBanner.observe(viewLifecycleOwner, UlsBannerObserver(this))

        glucoseScreenViewModel.glucoseTrend.observe(viewLifecycleOwner, TrendArrowFunction(this))

        // Both sources are combined so the observer sees the state-card flag together with the
        // quiet-mode banner visibility; duplicate state-card values are filtered first.
        combineLiveData(
            glucoseScreenViewModel.showStateCard.distinctUntilChanged(),
            quietModesBannerViewModel.bannerVisibility
        ).observe(viewLifecycleOwner, StateCardVisibilityObserver(this))

        trendGraphComposeViewModel.observeNavigation(viewLifecycleOwner, GlucoseNavigationLambda3(this, view))

        glucoseScreenViewModel.showPhoneConflictSnackbar.observe(viewLifecycleOwner, PhoneConflictSnackbarObserver(this))

        glucoseScreenViewModel.showPhoneConflictAlerts.observe(viewLifecycleOwner, PhoneConflictAlertObserver(this))

        glucoseScreenViewModel.showTreatmentDecisionWarningSnackbar.observe(
            viewLifecycleOwner, TreatmentDecisionSnackbarObserver(this, view)
        )

        glucoseScreenViewModel.forceDismissSnackbar.observe(viewLifecycleOwner, ForceDismissSnackbarObserver(this))

        glucoseRepository.readLatestGlucoseRecordAsLiveData()
            .observe(viewLifecycleOwner, MagGlassUpdateHandler(this))
        binding.view7.setOnClickListener(CalibrationTimeClickListener(this))
        binding.view8.setOnClickListener(RampingStatusClickListener(this))
        binding.titleView.setOnClickListener(HeaderTitleClickListener(this))

        glucoseScreenViewModel.showSnackbar.observe(viewLifecycleOwner, SnackbarObserver(this))

        glucoseCompassViewModel.glucoseDisplayLiveData.observe(viewLifecycleOwner, GlucoseDisplayObserver(this))

        // The orientation handler's looper is looked up reflectively
        val looperSeed = SeedProvider.seed()
        val looperSeed2 = SeedProvider.seed()
        // The owning class is resolved by name from a decoded string.
        val looperOwnerClass = Class.forName(
            StringDecoder.decode("", (looperSeed xor 0x63e1).toShort(), (looperSeed2 xor 0x4b28).toShort())
        )
        val looperGetter = looperOwnerClass.getDeclaredMethod(
            StringDecoder2.decode("", (SeedProvider2.seed() xor 0x1e14).toShort())
        )
        // The method is made accessible and invoked with a null receiver, that is, as a static
        // method. An InvocationTargetException is unwrapped so callers see the exception the
        // method itself threw.
        val looper = (try {
            looperGetter.isAccessible = true
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Looper
        orientationHandler = Handler(looper)

        // The sensor service is fetched from the activity reflectively
        val hostActivity = activity
        // With no attached activity, no service is looked up and the value stays null.
        val sensorService = if (hostActivity != null) {
            val serviceSeed = (SeedProvider3.seed() xor 0x7fe2).toShort()
            val serviceStep = (SeedProvider3.seed() xor 0x41b6).toShort()
            // Each code point is decoded by its CharCodec, reduced by a KeyTable key (cycled by
            // index) XOR (index * step + seed), and re-encoded. The resulting name is the first
            // `index` codes.
            val serviceCodes = IntArray("".length)
            val serviceIterator = CodePointIterator("")
            var index = 0
            while (serviceIterator.hasNext()) {
                val codePoint = serviceIterator.next()
                val codec = CharCodec.of(codePoint)
                val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                serviceCodes[index] =
                    codec.encode(codec.decode(codePoint) - (key.toInt() xor (index * serviceStep + serviceSeed)))
                index++
            }
            val serviceName = String(serviceCodes, 0, index)
            val ownerSeed = SeedProvider3.seed()
            val ownerSeed2 = SeedProvider3.seed()
            val serviceOwnerClass = Class.forName(
                StringDecoder3.decode("", (ownerSeed xor 0x7b40).toShort(), (ownerSeed2 xor 0x3fd9).toShort())
            )
            val parameterSeed = SeedProvider4.seed()
            val parameterSeed2 = SeedProvider4.seed()
            val parameterClass = Class.forName(
                StringDecoder4.decode("", (parameterSeed xor -24884).toShort(), (parameterSeed2 xor -20263).toShort())
            )
            // getMethod finds only public methods, including inherited ones, whereas the looper
            // lookup above used getDeclaredMethod.
            val serviceGetter = serviceOwnerClass.getMethod(
                StringDecoder5.decode("", (SeedProvider2.seed() xor 0x3bef).toShort()), parameterClass
            )
            try {
                serviceGetter.isAccessible = true
                // Called on the host activity with the rebuilt service name.
                serviceGetter.invoke(hostActivity, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            null
        }
        sensorManager = sensorService as SensorManager
        // The accelerometer serves as the orientation source; it stays null on devices without
        // one.
        sensorOrientation = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        glucoseCompassViewModel.onCompassClickLiveData.observe(viewLifecycleOwner, CompassClickObserver(this))

        observeInterruptionSnackbar()

        // The banner may show only when a mismatch is detected and showing is allowed.
        // debounce(300) passes a value only after it has held for 300 ms. For example, if true is
        // followed by false within 100 ms, only false reaches the banner.
        val sensorMismatchFlow = combine(
            sensorMismatchChecker.isSensorMismatchDetected, sensorMismatchChecker.canShowSensorMismatch
        ) { isMismatch, canShow -> isMismatch && canShow }.debounce(300L)

        viewLifecycleOwner.lifecycleScope.launch {
            collectFlow(SensorMismatchFlow(sensorMismatchFlow)) { showMismatch ->
                _binding?.sensorMismatchBanner?.visibility = if (showMismatch) View.VISIBLE else View.GONE
            }
        }

        combineLiveData(
            glucoseScreenViewModel.showExpressOnboardingStateCard,
            glucoseScreenViewModel.appEducationStatus
        ).observe(viewLifecycleOwner, GlucoseBannerVisibilityHandler(this))

        val layout = binding.motionLayoutPrimary
        // Posted so the motion layout setup runs after the first layout pass.
        view.post(MotionLayoutSetupRunnable(layout, this))
        layout?.addTransitionListener(GlucoseScreenTransitionListener(this))
        glucoseScreenViewModel.showPairingTakingTooLongTooltip.distinctUntilChanged()
            .observe(viewLifecycleOwner, PairingTooltipObserver(this))
        _binding?.scrollView?.addOnLayoutChangeListener(GlucoseLayoutChangeListener(this))
    }

    private fun setupClarityCardPager() {
        clarityCardPagerAdapter = ClarityCardPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.pager?.apply {
            adapter = clarityCardPagerAdapter
            // Keeps one page on each side alive; saving is disabled because the adapter is rebuilt
            // with every view.
            offscreenPageLimit = 1
            isSaveEnabled = false

            (getChildAt(0) as RecyclerView).apply {
                setPadding(40, 0, 40, 0)
                clipToPadding = false
                addItemDecoration(SpacingItemDecoration(16, 10))
            }
        }
    }

    private fun observeInterruptionSnackbar() {
        // distinctUntilChanged stops the same resource id from reopening the snackbar on
        // consecutive emissions.
        glucoseScreenViewModel.showInterruptionSnackbarResIdLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner, InterruptionSnackbarObserver(this))
    }

    private fun scrollToQuietModesBannerTop() {
        // Posted so screen positions are read after layout.
        _binding?.scrollView?.post {
            val parentView = binding.scrollView

            val bannerView = binding.bannerBinding.root

            val bannerLocation = IntArray(2)
            bannerView.getLocationOnScreen(bannerLocation)

            val parentLocation = IntArray(2)
            parentView.getLocationOnScreen(parentLocation)

            // This is the banner's on-screen Y minus the scroll view's on-screen Y. For example, a
            // banner at 900 and a scroll view at 200 give scrollTo(0, 700).
            val scrollOffset = bannerLocation[1] - parentLocation[1]
            parentView.scrollTo(0, scrollOffset)
        }
    }

    fun dismissAppEducationTooltip() {
        glucoseScreenViewModel.dismissAppEducationTooltip()
    }

    fun showAppEducationTooltip() {
        glucoseScreenViewModel.showAppEducationTooltip()
    }

    // True while the header is animating or collapsed, otherwise only when the content overflows
    fun shouldEnableScroll(scrollView: NestedScrollView): Boolean {
        if (glucoseScreenViewModel.isMotionLayoutInTransition.value == true ||
            glucoseScreenViewModel.isMotionLayoutCollapsed.value == true
        ) {
            return true
        }
        // A zero-sized view has not been laid out yet, so scrolling is reported as off.
        if (scrollView.width == 0 || scrollView.height == 0) {
            return false
        }
        val child = scrollView.getChildAt(0)
        if (child == null || child.height == 0) {
            return false
        }
        val scrollViewHeight = scrollView.height
        val childHeight = child.height
        val canScroll =
            scrollView.canScrollVertically(1) || scrollView.canScrollVertically(-1)
        // Both conditions must hold. For example, with a height of 1000, a child of 950 and a top
        // padding of 80, 1030 > 1000 gives true only if the view can also scroll in some
        // direction.
        return canScroll && (childHeight + scrollView.paddingTop) > scrollViewHeight
    }

    fun isGlucoseScreenCurrentDestination(): Boolean {
        return findNavController().currentDestination?.id == R.id.glucoseSurfaceFragment
    }

    fun isStackedDestination(destinationId: Int?): Boolean {
        // Same list as the one onPause uses to decide whether to keep the header progress.
        return destinationId in listOf(
            R.id.profileFragment,
            R.id.carbsFragment,
            R.id.insulinFragment,
            R.id.bolusFragment,
            R.id.eventsFragment,
            R.id.chartSettingsFragment,
            R.id.rateOfChangeLimitFragment,
            R.id.highLowLimitSettingsFragment,
            R.id.personalizeGlucoseChartingFragment
        )
    }

    private fun removeTooltip() {
        guideTooltip?.dismiss()
        // Nulled so the next show path creates a new tooltip instead of refreshing this one.
        guideTooltip = null
    }

    fun updateHeaderAlpha(progress: Float) {
        // Returns when the view is gone or the layout has no arrows background.
        val currentBinding = _binding ?: return
        val header = currentBinding.arrowsBackground ?: return
        val title = currentBinding.titleView
        if (glucoseScreenViewModel.shouldShowHeaderWarning.value == true) {
            // With the warning shown, the header fades out over the first half of the transition:
            // progress 0 gives 1, 0.25 gives 0.5 and 0.5 or more gives 0. The title fades in over
            // the second half: 0.75 gives 0.5 and 1 gives 1. Without the warning, the header stays
            // opaque and the title hidden.
            header.alpha = (1.0f - progress / 0.5f).coerceIn(0.0f, 1.0f)
            title.alpha = ((progress - 0.5f) / 0.5f).coerceIn(0.0f, 1.0f)
        } else {
            header.alpha = 1.0f
            title.alpha = 0.0f
        }
    }

    fun updateComposeViewAnchor(anchorToTrendGraph: Boolean, keepTooltip: Boolean) {
        // The constraints are cloned from the live layout and the compose view's top is cleared
        // before reconnecting, so no earlier top anchor is left behind.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        constraintSet.clear(binding.composeView.id, ConstraintSet.TOP)
        val container = binding.contentLayout
        val headerBanner = binding.headerBanner
        // The anchor falls back from the trend graph (when requested), to the header banner if
        // present, to the content layout's first child. The margin of dpToPx(0) is 0.
        var anchorId = container.getChildAt(0).id
        if (anchorToTrendGraph) {
            anchorId = binding.trendGraphContainer.id
        } else if (headerBanner != null) {
            anchorId = headerBanner.id
        }
        val margin = DimensionUtils.dpToPx(0, requireContext())
        constraintSet.connect(binding.composeView.id, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM, margin)
        constraintSet.applyTo(binding.contentLayout)
        if (!keepTooltip) {
            removeTooltip()
        }
    }

    fun setComposeContent(isEnabled: Boolean) {
        // Each call replaces the compose view's whole composition.
        binding.composeView.setContent {
            GlucoseThemedContent(isEnabled, this@GlucoseScreenFragment).invoke()
        }
    }

    fun updateHeaderBannerVisibility(isShown: Boolean?, bannerState: AppEducationStatus?) {
        val headerBanner = binding.headerBanner ?: return
        // The banner is hidden only when isShown is not true and there is no status. For example,
        // isShown null with a non-null status stays visible.
        if (isShown != true && bannerState == null) {
            headerBanner.visibility = View.GONE
        } else {
            headerBanner.visibility = View.VISIBLE
        }
    }

    fun showSilenceQuietModeTooltip() {
        // Unlike onResume, this shows or refreshes the tooltip without checking the first-time
        // flag or whether the fragment is shown.
        val targetView = binding.bannerBinding.root
        scrollToQuietModesBannerTop()

        if (guideTooltip == null) {
            guideTooltip = createNavigator { GlucoseScreenMapper3(targetView).invoke(this) }
            guideTooltip?.show(requireActivity())
        } else {
            guideTooltip?.refresh(requireActivity())
        }
    }

    fun showVibrateQuietModeTooltip() {
        val targetView = binding.bannerBinding.root
        scrollToQuietModesBannerTop()

        // The snackbar is posted on every call, even when an existing tooltip is only refreshed.
        toastUtil.addGlucoseTabSnackbar(
            getString(R.string.glucose_tab_snackbar)
        )
        if (guideTooltip == null) {
            guideTooltip =
                createNavigator(QuietModeTooltipContent(targetView, this))
            guideTooltip?.show(requireActivity())
        } else {
            guideTooltip?.refresh(requireActivity())
        }
    }

    private fun showTooltip(state: StabilityMarker3) {
        // When the fragment is not on screen, any tooltip is dismissed and no state is acted on.
        if (!isFragmentShown(this)) {
            guideTooltip?.dismiss()
            return
        }

        when (state) {
            // The app education tooltip is dismissed before the vibrate tooltip is shown; in
            // IdleState the screen scrolls to top before the app education tooltip is requested.
            // Any other state only dismisses the held tooltip.
            AlertNotificationSingletons -> {
                glucoseScreenViewModel.dismissAppEducationTooltip()
                showVibrateQuietModeTooltip()
            }
            IdleState -> {
                postScrollToTop()
                glucoseScreenViewModel.showAppEducationTooltip()
            }
            else -> {
                guideTooltip?.dismiss()
            }
        }
    }

    fun showInfoBanner() {
        toastUtil.addGlucoseTabSnackbar(getString(R.string.info_banner_title))
        val banner = binding.buttonBinding
        banner.iconView.visibility = View.GONE
        banner.root.visibility = View.VISIBLE
        // Raised elevation and bringToFront make the banner draw above its siblings. The same
        // title text also goes into the snackbar.
        banner.root.elevation = 10.0f
        banner.root.bringToFront()
        banner.text.text = getString(R.string.info_banner_title)
        banner.subtitle.text = getString(R.string.info_banner_message)
        val button = banner.button
        button.text = getString(R.string.info_banner_action)
        button.setOnClickListener(InfoBannerClickListener(this, banner))
    }

    fun updateClarityCards(showHeader: Boolean?, showCard: Boolean?, hideCards: Boolean?) {
        // The whole pager is hidden when hideCards is true or the trend view feature is enabled;
        // null flags count as false throughout.
        if (hideCards != true && !glucoseScreenViewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value) {
            if (showHeader == true && showCard == true) {
                clarityCardPagerAdapter?.onAllCardsVisible()
                clarityCardPagerAdapter?.onCardsShown()
                binding.pager?.visibility = View.VISIBLE
            } else if (showHeader == true) {
                val adapter = clarityCardPagerAdapter
                // With only the header wanted, an existing clarity card is dropped and its
                // position reported as removed before the remaining cards are refreshed.
                if (adapter != null && adapter.clarityCard != null) {
                    val position = ClarityCardPagerAdapter.clarityCardPosition(adapter)
                    adapter.clarityCard = null
                    adapter.notifyItemRemoved(position)
                }
                clarityCardPagerAdapter?.onAllCardsVisible()
                binding.pager?.visibility = View.VISIBLE
            } else if (showCard == true) {
                val adapter = clarityCardPagerAdapter
                // With only the card wanted, the header at position 0 is removed. If a clarity
                // card remains, it has shifted into position 0, so that slot is marked changed to
                // rebind.
                if (adapter != null && adapter.headerCard != null) {
                    adapter.headerCard = null
                    adapter.notifyItemRemoved(0)
                    if (adapter.clarityCard != null) {
                        adapter.notifyItemChanged(0)
                    }
                }
                clarityCardPagerAdapter?.onCardsShown()
                binding.pager?.visibility = View.VISIBLE
            } else {
                binding.pager?.visibility = View.GONE
            }
        } else {
            binding.pager?.visibility = View.GONE
        }
    }

    override fun onGuideTooltipDismissed() {
        // Called by the tooltip itself, so the held reference is cleared and the next show creates
        // a new one.
        removeTooltip()
    }
}
