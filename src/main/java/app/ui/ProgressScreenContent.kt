/*
 * Captures all arguments of one ProgressScreen call, including its view model, event sender and
 * five click callbacks, so that call can be run again later through a supplied Composer. The
 * suppression lets it reach updateChangedFlags. Invoking it ignores the passed force value and
 * always rebuilds the call from the stored fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.SensorConfigInfo

/**
 * Recomposes [ProgressScreen] with the captured arguments.
 */
class ProgressScreenContent(
    val modifier: Modifier,
    val insets: WindowInsets,
    val label: String,
    val sensorInfo: SensorConfigInfo,
    val sensorChecker: SensorTypeChecker?,
    val viewModel: OnboardingProgressViewModel,
    val eventSender: ICgmCoreEventSender,
    val showProgress: Boolean,
    val showNext: Boolean,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val onSkip: () -> Unit,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first flag word gets its lowest bit set; changed1 goes through updateChangedFlags
     * unchanged otherwise, and defaults is forwarded exactly as stored.
     */
    override fun invoke(composer: Composer, force: Int) {
        ProgressScreen(
            modifier,
            insets,
            label,
            sensorInfo,
            sensorChecker,
            viewModel,
            eventSender,
            showProgress,
            showNext,
            onBack,
            onNext,
            onSkip,
            onRetry,
            onCancel,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
