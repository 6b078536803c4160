/*
 * Shows an onboarding text screen whose layout is bound to a view model and whose toolbar is wired
 * to navigation. onCreateView inflates and binds the layout, then onViewCreated reads that
 * binding, so the two must run in that order. Navigation events from the view model are observed
 * for the view's lifetime, and the next button passes the click, nav controller and target action
 * to the view model.
 */
package com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AbstractNavigationFragment
import app.ui.InjectedFragment
import app.ui.OnboardingTreatmentDecisionsTextVersionBinding
import app.ui.bindingDelegate
import app.ui.getFragmentViewModel
import kotlin.LazyThreadSafetyMode

@InjectedFragment
class OnboardingTreatmentDecisionsTextVersionPart2Fragment : AbstractNavigationFragment() {
    /**
     * Built on first access; NONE skips locking, so only read it from the main thread.
     */
    private val textVersionViewModel: OnboardingTreatmentDecisionsTextVersionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getFragmentViewModel<OnboardingTreatmentDecisionsTextVersionViewModel>(null, { this }, null, null)
    }

    private var binding: OnboardingTreatmentDecisionsTextVersionBinding by bindingDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False, because the fragment attaches the returned root itself.
        binding = OnboardingTreatmentDecisionsTextVersionBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setViewModel(textVersionViewModel)
        // Lets the layout's observable bindings update and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        // Using the view lifecycle drops this observer when the view is destroyed, so a recreated
        // view doesn't register a second one.
        textVersionViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        binding.nextButton.setOnClickListener { clicked ->
            textVersionViewModel.onNextClicked(
                clicked,
                findNavController(),
                ResourceProvider.actionFromOnboardingTreatmentDecisionsTV2ToTreatmentDecisionsTV3
            )
        }
    }
}
