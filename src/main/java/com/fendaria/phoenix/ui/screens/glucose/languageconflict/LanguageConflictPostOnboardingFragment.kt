/*
 * Shows a Compose screen while a phone language conflict is present, swallows back presses, and
 * navigates up once the view model reports the conflict resolved. Each resume resets the language
 * notification timer and cancels its notification before logging that the view appeared, and each
 * pause logs that it is disappearing.
 */
package com.fendaria.phoenix.ui.screens.glucose.languageconflict

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.ConflictViewModelLazy
import app.ui.FragmentOwnerProducer
import app.ui.MarkerAnnotation
import app.ui.ScreenComposables

@MarkerAnnotation
/**
 * Post onboarding language conflict screen.
 */
class LanguageConflictPostOnboardingFragment : AbstractNavigationFragment() {

    /**
     * Built on first access without locking; it is used only from lifecycle callbacks of this
     * fragment.
     */
    private val languageConflictPostOnboardingViewModel: LanguageConflictPostOnboardingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ConflictViewModelLazy(this, null, FragmentOwnerProducer(this), null, null)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle owner is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ScreenComposables.content)
        // Swallow back presses while this screen is shown.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { }
    }

    override fun onPause() {
        bulkDataLogger.logUnsupportedLanguageConflictViewDisappearing()
        super.onPause()
    }

    /**
     * Resolve the language notification scheduler timer and notification
     */
    override fun onResume() {
        super.onResume()
        languageConflictPostOnboardingViewModel.resetLanguageNotification()
        bulkDataLogger.logUnsupportedLanguageConflictViewAppearing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer is dropped with the view; if the state
        // already reads resolved when the observer becomes active, the screen leaves at once.
        languageConflictPostOnboardingViewModel.conflictsResolved.observe(
            viewLifecycleOwner
        ) { resolved ->
            if (resolved) {
                navigateUp()
            }
        }
    }
}
