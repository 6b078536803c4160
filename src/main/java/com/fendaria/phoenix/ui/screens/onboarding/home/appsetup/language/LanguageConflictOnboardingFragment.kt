/*
 * Shows a Compose screen about a phone-language conflict during onboarding and moves on once the
 * language is supported again. Each resume logs that the view appeared and re-checks the language,
 * and each pause logs that it disappeared. When the conflict is gone, the fragment hands the
 * access token to the host activity's launcher.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import com.fendaria.phoenix.ui.screens.onboarding.LanguageConflictOnboardingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment that displays a message about a language conflict.
 */
class LanguageConflictOnboardingFragment : AbstractNavigationFragment() {
    private val languageConflictOnboardingViewModel: LanguageConflictOnboardingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            // Ties disposal of the composition to the view tree's lifecycle rather than to the
            // window detaching.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            it.setContent {
                LanguageConflictScreen()
            }
        }
    }

    override fun onPause() {
        getBulkDataLogger().logUnsupportedLanguageConflictViewDisappearing()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBulkDataLogger().logUnsupportedLanguageConflictViewAppearing()
        // Because the check runs on every resume, a language change made while this screen was
        // paused is picked up here.
        checkForResolvedError()
    }

    // Once the phone language is supported again, continue to the next onboarding screen.
    private fun checkForResolvedError() {
        if (!languageConflictOnboardingViewModel.phoneConflictChecker.isCurrentLanguageUnsupported) {
            // Throws ClassCastException if the host is not LanguageConflictOnboardingActivity.
            val activity = requireActivity() as LanguageConflictOnboardingActivity
            // This is null when no auth manager is injected or the status is not Authenticated,
            // and it is passed on unchanged.
            val accessToken = languageConflictOnboardingViewModel.accessToken
            activity.launcher.launchNextActivity(activity, accessToken, false, activity.isLaunchedFromFcmNotification)
        }
    }
}
