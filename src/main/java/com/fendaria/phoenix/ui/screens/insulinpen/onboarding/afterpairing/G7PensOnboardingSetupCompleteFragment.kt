/*
 * Shows the screen that closes pen onboarding after pairing: it inflates a data-bound layout tied
 * to a Koin-provided view model and links the app bar to navigation. Navigation the view model
 * emits is observed for the view's lifetime and passed to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.MarkerAnnotation
import app.ui.SetupCompleteBinding
import app.ui.SetupToolbarHelper
import app.ui.bindingDelegate
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensOnboardingSetupCompleteFragment : SetupToolbarHelper() {

    private val viewModel: G7PensOnboardingSetupCompleteViewModel by viewModel()

    private var binding by bindingDelegate<SetupCompleteBinding>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SetupCompleteBinding.inflate(inflater, parent, false).apply {
            // Binding to the view lifecycle rather than the fragment stops layout observers once
            // the view is destroyed, for example when it is on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@G7PensOnboardingSetupCompleteFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.appBar)
        // Observing with viewLifecycleOwner keeps a recreated view from adding a second observer.
        viewModel.observeNavigation(viewLifecycleOwner, { destinationId: Int -> navigateTo(view, destinationId) })

        hideCancelSetupDialog(binding.appBar)
        // Both the toolbar's done action and the next button lead to the active device screen
        showDoneAction(binding.appBar) {
            viewModel.goFromSetupCompleteToActiveDevice(findNavController())
        }

        binding.nextButton.setOnClickListener {
            viewModel.goFromSetupCompleteToActiveDevice(findNavController())
        }
    }
}
