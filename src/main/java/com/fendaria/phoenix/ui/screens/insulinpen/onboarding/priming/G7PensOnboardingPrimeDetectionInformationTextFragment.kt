/*
 * Shows prime detection information through a data-bound layout whose view model variable is this
 * fragment's view model. Navigation runs through the view model: the fragment observes action ids
 * from it and passes them to navigateTo, and the two info buttons send their own actions back to
 * it. The toolbar follows the isOnboarding LiveData, so it can only be set up once the binding
 * exists.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.ButtonName
import app.ui.FragmentEntryPoint
import app.ui.FragmentViewBindingDelegates
import app.ui.IconResources
import app.ui.PrimeDetectionInfoBinding
import app.ui.SetupToolbarHelper

@FragmentEntryPoint
class G7PensOnboardingPrimeDetectionInformationTextFragment : SetupToolbarHelper() {
    private val viewModel: G7PensOnboardingPrimeDetectionInformationTextViewModel by viewModels()

    private var binding: PrimeDetectionInfoBinding by FragmentViewBindingDelegates.viewBinding(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here because onViewCreated reads binding.toolbar and the buttons
        // straight after; giving it the view's lifecycle owner ties the layout's LiveData updates
        // to the view rather than the fragment.
        binding =
            PrimeDetectionInfoBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@G7PensOnboardingPrimeDetectionInformationTextFragment.viewModel)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        with(viewModel) {
            observeNavigation(viewLifecycleOwner, { actionId: Int ->
                this@G7PensOnboardingPrimeDetectionInformationTextFragment.navigateTo(view, actionId)
            })
            hideCancelSetupDialog(binding.toolbar)
        }
        // Each emission rewires the toolbar: true adds a Done action that logs the press and
        // navigates up, and false only sets the navigation icon.
        viewModel.isOnboarding().observe(viewLifecycleOwner) { isOnboarding ->
            if (isOnboarding) {
                // During onboarding the toolbar offers a "Done" action that leaves this screen
                showDoneAction(binding.toolbar) {
                    viewModel.logNavId(findNavController(), ButtonName.Done)
                    navigateUp()
                }
            } else {
                binding.toolbar.setNavigationIcon(IconResources.toolbarNavigationIcon)
            }
        }
        // Both buttons log the clicked view before asking the view model to navigate to their
        // dialog.
        binding.whatsPrimeButton.setOnClickListener {
            with(viewModel) {
                logNavId(it)
                navigateTo(g7PenNavigationResource.actionFromPrimeDetectionInformationToWhatsPrimeDialog)
            }
        }
        binding.whyUsePrimeButton.setOnClickListener {
            with(viewModel) {
                logNavId(it)
                navigateTo(g7PenNavigationResource.actionFromPrimeDetectionInformationToWhyUsePrimeDialog)
            }
        }
    }
}
