/*
 * Displays the third part's text pages of the treatment decisions onboarding, with a layout bound
 * to a Koin-supplied view model. onCreateView inflates and binds the layout, and onViewCreated
 * then uses that binding to hook up the toolbar, the view model's navigation events and the
 * confirm button.
 */
package com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.OnboardingTreatmentDecisionsTextVersionBinding
import app.ui.ScreenMarker
import app.ui.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the third Treatment Decisions part's text pages.
 */
@ScreenMarker
class OnboardingTreatmentDecisionsTextVersionPart3Fragment : AbstractNavigationFragment() {

  // ViewModel
  private val textVersionViewModel: OnboardingTreatmentDecisionsTextVersionViewModel by viewModel()

  // View Data Binding
  private var binding by autoCleared<OnboardingTreatmentDecisionsTextVersionBinding>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = OnboardingTreatmentDecisionsTextVersionBinding.inflate(inflater, container, false)

    binding.setViewModel(textVersionViewModel)
    // Using the view's lifecycle lets observable data in the layout update only while this view
    // exists.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  /**
   * The binding is already set here because onCreateView runs first.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Hook up toolbar navigation
    setupWithNavController(binding.toolbar)

    // Setup to handle navigation actions
    textVersionViewModel.observeNavigation(viewLifecycleOwner, { destinationId -> navigateTo(view, destinationId) })

    // Hook up click events
    binding.confirmButton.setOnClickListener { clickedView ->
      textVersionViewModel.run {
        logNavId(clickedView)
        // The click is logged first, then the seen-marking work is handed to launchCoroutine
        // instead of being called directly in the listener.
        launchCoroutine { markTreatmentDecisionsVideoSeen() }
      }
    }
  }
}
