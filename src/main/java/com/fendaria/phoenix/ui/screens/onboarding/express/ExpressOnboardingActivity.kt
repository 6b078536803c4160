package com.fendaria.phoenix.ui.screens.onboarding.express

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.ExpressActivityProvider
import app.ui.ExpressOnboardingCallback
import app.ui.ExpressOnboardingExtraReader
import app.ui.OnboardingContent2
import app.ui.OnboardingCoroutineAction
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Express onboarding (Compose): unit, permissions, safety and sensor steps in one navigation host; the last step
 * marks onboarding completed and the start goes on.
 */
class ExpressOnboardingActivity : AppCompatActivity() {

    val viewModel: ExpressOnboardingViewModel by viewModel()

    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker by inject()

    val coreSdkEventSender: ICgmCoreEventSender by inject()

    val appScope: CoroutineScope by inject()

    val nextActivityLauncher: NextActivityLauncher by inject()

    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay by inject()

    /** Whether the router sent a returning user (abbreviated onboarding). */
    val isAbbreviatedOnboardingFlow: Boolean by lazy(ExpressOnboardingExtraReader(this))

    val isDnDFeatureEnabled: Boolean by lazy { ExpressOnboardingCallback(this).invoke() as Boolean }

    val isCriticalAlertsEnabled: Boolean by lazy { ExpressActivityProvider(this).invoke() as Boolean }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OnboardingContent2(this)() }
    }

    /** The last step: onboarding completed, then the next screen of the start. */
    fun onNext() {
        lifecycleScope.launch { OnboardingCoroutineAction(this@ExpressOnboardingActivity)() }
    }

    companion object {
        @JvmStatic
        fun readDnDFeatureEnabled(activity: ExpressOnboardingActivity): Boolean =
            activity.gcsFeatureFlagRelay.isDoNotDisturbFeatureEnabled().value

        @JvmStatic
        fun readCriticalAlertsEnabled(activity: ExpressOnboardingActivity): Boolean =
            activity.gcsFeatureFlagRelay.isCriticalAlertsFeatureEnabled().value
    }
}
