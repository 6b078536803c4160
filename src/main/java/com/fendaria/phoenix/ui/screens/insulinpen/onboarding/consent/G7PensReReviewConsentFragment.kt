/*
 * Inflates a data-bound consent layout, gives it this screen's view model, and routes each of the
 * three button clicks to a view model call. Navigation events from the view model are observed and
 * passed to navigateTo. The binding is set in onCreateView, which runs before onViewCreated reads
 * it.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.ButtonAction
import app.ui.FragmentMarker
import app.ui.ReReviewConsentBinding
import app.ui.SetupToolbarHelper
import app.ui.viewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the re-consent screen in the G7 pens onboarding flow
 */
@FragmentMarker
class G7PensReReviewConsentFragment : SetupToolbarHelper() {

    private val viewModel: G7PensReReviewConsentViewModel by viewModel()

    private var binding by viewBinding<ReReviewConsentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner to viewLifecycleOwner ties the layout's bound updates to the
        // view's lifecycle rather than the fragment's.
        binding = ReReviewConsentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@G7PensReReviewConsentFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })

        binding.continueButton.setOnClickListener {
            val navController = findNavController()
            viewModel.logNavId(navController, ButtonAction.Close)
            viewModel.navigateUp()
        }
        binding.declineButton.setOnClickListener {
            val navController = findNavController()
            // Launching in viewModelScope means the call is cancelled only when the view model is
            // cleared, not when this view goes away.
            viewModel.viewModelScope.launch {
                viewModel.onClickNext(navController)
            }
        }
        binding.acceptButton.setOnClickListener {
            viewModel.goToG7PensOnboarding(findNavController())
        }
    }
}
