package com.fendaria.phoenix.ui.screens.glucose

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import androidx.fragment.app.activityViewModels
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
import app.ui.GlucoseScreenArgsProvider
import app.ui.GlucoseScreenBinding
import app.ui.GuideTooltipListener
import app.ui.GuideTooltipView2
import app.ui.InsightsPagerAdapter
import app.ui.MarkerAnnotation
import app.ui.OrientationSensorListener
import app.ui.SeedProvider2
import app.ui.StringDecoder12
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class GlucoseScreenFragment : AbstractNavigationFragment(), GuideTooltipListener {

    val glucoseScreenViewModel: GlucoseScreenViewModel by viewModel(
        parameters = GlucoseScreenArgsProvider(this)
    )

    @Suppress("Unused")
    private val trendGraphComposeViewModel: TrendGraphComposeViewModel by viewModel()

    @Suppress("Unused")
    private val glucoseCompassViewModel: GlucoseCompassViewModel by viewModel()

    val toastUtil: ToastUtil by inject()

    @Suppress("Unused")
    private val quietModesBannerViewModel: QuietModesBannerViewModel by viewModel()

    private val glucoseRepository: IGlucoseRepository by inject()

    private val resourceProvider: InAppAlertResourceProvider by inject()

    private val developerLogger: IDeveloperLogger = DeveloperLogger

    private val sensorMismatchChecker: SensorMismatchChecker by inject()

    private var onScrolledStateChange: (Int) -> Unit = {}

    private val badgingSharedViewModel: BadgingSharedViewModel by activityViewModels()

    private var sensorOrientation: Sensor? = null
    private var sensorManager: SensorManager? = null

    private var _binding: GlucoseScreenBinding? = null
    private var orientationHandler: Handler? = null

    private var clarityCardPagerAdapter: InsightsPagerAdapter? = null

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
    }

    private val orientationListener = OrientationSensorListener(GlucoseOrientationObserver(this))

    @Suppress("MagicNumber")
    private fun checkScrollStateAfterLayoutChange() {
        dispatchNoArgs(24749)
    }

    @Suppress("MagicNumber")
    private fun dismissAppEducationTooltipView() {
        dispatchNoArgs(637052)
    }

}
