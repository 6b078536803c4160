/*
 * Shows the text version of an onboarding treatment-decisions screen. The layout is inflated
 * through data binding and wired to a fragment-scoped view model. Once the view exists, the
 * fragment sets up the toolbar, relays the view model's navigation destinations and sends continue
 * clicks back to the view model.
 */
package com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.FragmentProvider90
import app.ui.MarkerAnnotation
import app.ui.OnboardingTreatmentDecisionsTextVersionBinding
import app.ui.TextVersionViewModelLazy
import app.ui.observeNavigation
import app.ui.viewBinding
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class OnboardingTreatmentDecisionsTextVersionFragment : AbstractNavigationFragment() {
    // View model resolved on first access, scoped to this fragment as its owner
    private val textVersionViewModel: OnboardingTreatmentDecisionsTextVersionViewModel
            by lazy(LazyThreadSafetyMode.NONE, TextVersionViewModelLazy(this, null, FragmentProvider90(this), null, null))
    private var binding: OnboardingTreatmentDecisionsTextVersionBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before the root is returned, so onViewCreated can read the
        // toolbar and button from it.
        binding = OnboardingTreatmentDecisionsTextVersionBinding.inflate(inflater, container, false).apply {
            viewModel = textVersionViewModel
            // Using the view's lifecycle, not the fragment's, ties bound observers to the current
            // view instance.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)
        // Each destination id the view model emits is handed to navigateTo together with this
        // view.
        textVersionViewModel.observeNavigation(viewLifecycleOwner, { destination: Int -> navigateTo(view, destination) })
        binding.continueButton.setOnClickListener {
            // The handler passes the clicked view, the nav controller and the action from the
            // first screen to the second.
            textVersionViewModel.onNextClicked(
                it!!,
                findNavController(),
                ResourceProvider.actionFromOnboardingTreatmentDecisionsTV1ToTreatmentDecisionsTV2
            )
        }
    }
}
