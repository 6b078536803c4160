/*
 * Shows a pen-onboarding priming screen whose layout is data-bound to a Koin-supplied view model;
 * the model's navigation events go to navigateTo, and continue taps go back to the model with the
 * NavController.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import app.ui.PrimeDetectionTextBinding
import app.ui.ScreenMarker
import app.ui.fragmentProperty
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

@ScreenMarker
class G7PensOnboardingPrimeDetectionTextFragment : BaseFragment() {
    private val viewModel: G7PensOnboardingPrimeDetectionTextViewModel by viewModel()
    private var binding: PrimeDetectionTextBinding by fragmentProperty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrimeDetectionTextBinding.inflate(inflater, container, false)
        binding.apply {
            // Binding with the view's lifecycle owner, not the fragment's, lets layout expressions
            // refresh only while this view exists.
            this.lifecycleOwner = viewLifecycleOwner
            this.setViewModel(this@G7PensOnboardingPrimeDetectionTextFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.tableToolbar)

        // Passing the same view lifecycle ties navigation handling to this view, not the fragment
        // instance.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })

        // The controller is looked up on each tap, not captured once.
        binding.layoutSecond.setOnClickListener { viewModel.onContinueClicked(findNavController()) }
    }
}
