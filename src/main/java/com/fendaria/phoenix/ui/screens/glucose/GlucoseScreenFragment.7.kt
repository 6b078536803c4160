/*
 * Declares the state held by a glucose screen fragment that implements GuideTooltipListener. It
 * keeps a view binding valid only while it is set, plus optional handles for a card pager adapter,
 * a guide tooltip, and an orientation sensor with its handler. Collaborators come through Koin
 * delegates. View models resolve lazily on first access, scoped to this fragment or, in one case,
 * to the host activity. Repositories and helpers are injected lazily. Only the orientation
 * listener is built eagerly, when the fragment object is constructed.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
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
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassViewModel
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.BadgingSharedViewModel
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import app.ui.AbstractNavigationFragment
import app.ui.AddAlertDialogObserver
import app.ui.AlertNavigatorKt
import app.ui.AppEducationState
import app.ui.ButtonOutlineProvider
import app.ui.CalibrationTimeClickListener
import app.ui.CharCodec
import app.ui.ClarityCardPagerAdapter
import app.ui.CodePointIterator
import app.ui.CombinedCardStatesObserver
import app.ui.CompassClickObserver
import app.ui.DimensionUtils
import app.ui.ExpressOnboardingCardObserver
import app.ui.FingerstickClickListener
import app.ui.ForceDismissSnackbarObserver
import app.ui.GlucoseDisplayObserver
import app.ui.GlucoseLayoutChangeListener
import app.ui.GlucoseScreenBinding
import app.ui.GlucoseScreenMapper3
import app.ui.GlucoseScreenTransitionListener
import app.ui.GlucoseThemedContent
import app.ui.GuideTooltipListener
import app.ui.GuideTooltipView
import app.ui.HeaderBannerState
import app.ui.HeaderTitleClickListener
import app.ui.HeaderWarningObserver
import app.ui.InfoBannerClickListener
import app.ui.InterruptionSnackbarObserver
import app.ui.KeyTable
import app.ui.LastReadingClickListener
import app.ui.LatestGlucoseRecordObserver
import app.ui.MarkerAnnotation
import app.ui.MotionLayoutSetupRunnable
import app.ui.OrientationSensorListener
import app.ui.PairingTooltipObserver
import app.ui.PhoneConflictAlertObserver
import app.ui.PhoneConflictSnackbarObserver
import app.ui.QuietModeTooltipContent
import app.ui.RampingStatusClickListener
import app.ui.ScrollToTopRunnable
import app.ui.ScrollToTrendGraphRunnable
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SensorMismatchFlow
import app.ui.ShowGlucoseViewAction
import app.ui.SnackbarObserver
import app.ui.SpacingItemDecoration
import app.ui.StateCardVisibilityObserver
import app.ui.StatusBarUpdater
import app.ui.StickyHeaderObserver
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder5
import app.ui.SurfaceCardViewStyle
import app.ui.TreatmentDecisionSnackbarObserver
import app.ui.TrendArrowFunction
import app.ui.UlBannerObserver
import app.ui.UlsBannerObserver
import app.ui.VibrateQuietModeObserver
import app.ui.WarmUpObserver
import app.ui.applyWindowInsets
import app.ui.collectFlow
import app.ui.combineLiveData
import app.ui.isFragmentShown
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.InvocationTargetException

/**
 * Extends AbstractNavigationFragment, so it inherits that base's navigation behavior. It also
 * implements GuideTooltipListener, which lets this fragment receive callbacks from the guide
 * tooltip.
 */
@MarkerAnnotation
class GlucoseScreenFragment : AbstractNavigationFragment(), GuideTooltipListener {

    /**
     * Holds the inflated layout binding. It stays null until something assigns it and can be set
     * back to null, so code that may run without a view should read this field directly rather
     * than binding.
     */
    var _binding: GlucoseScreenBinding? = null
    /**
     * The non-null accessor uses !!, so reading it while _binding is null throws a
     * NullPointerException. Only use it while the binding is assigned.
     */
    val binding: GlucoseScreenBinding get() = _binding!!

    /**
     * Stays null until an adapter is assigned, so callers must null-check before use.
     */
    var clarityCardPagerAdapter: ClarityCardPagerAdapter? = null

    /**
     * Reference to the currently shown guide tooltip view, or null when none has been assigned.
     */
    var guideTooltip: GuideTooltipView? = null

    /**
     * Handler for orientation-related work. It is null until created, so posting to it requires a
     * null-check.
     */
    var orientationHandler: Handler? = null

    /**
     * The sensor service and the chosen orientation sensor are both nullable. Code using them must
     * handle the case where neither has been assigned.
     */
    var sensorManager: SensorManager? = null
    var sensorOrientation: Sensor? = null

    /**
     * Koin's viewModel() delegate resolves this lazily on first access. The instance is scoped to
     * this fragment's ViewModelStore, so it outlives configuration changes but not the fragment.
     */
    private val glucoseScreenViewModel: GlucoseScreenViewModel by viewModel()

    private val trendGraphComposeViewModel: TrendGraphComposeViewModel by viewModel()

    private val glucoseCompassViewModel: GlucoseCompassViewModel by viewModel()

    /**
     * inject() delegates resolve from Koin on first read, not at construction. Touching them
     * before Koin has a matching definition fails at that first read.
     */
    private val toastUtil: ToastUtil by inject()

    private val quietModesBannerViewModel: QuietModesBannerViewModel by viewModel()

    private val glucoseRepository: IGlucoseRepository by inject()

    private val resourceProvider: InAppAlertResourceProvider by inject()

    private val sensorMismatchChecker: SensorMismatchChecker by inject()

    /**
     * activityViewModel() scopes this to the host activity's ViewModelStore. Other fragments in
     * the same activity that request it get the same instance, which lets them share badging
     * state.
     */
    private val badgingSharedViewModel: BadgingSharedViewModel by activityViewModel()

    /**
     * Created eagerly with the fragment, unlike the delegated properties above. One listener
     * instance exists per fragment object.
     */
    val orientationListener: OrientationSensorListener = OrientationSensorListener()

}
