package com.fendaria.phoenix.ui.screens.onboarding.sensorreadings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import app.ui.SensorReadingsBinding
import app.ui.observeNavigation
import app.ui.viewBindingOf

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class OnboardingSensorReadingsTextVersionPart3Fragment : AbstractNavigationFragment() {
    private var binding by viewBindingOf<SensorReadingsBinding>()

    private val textVersionViewModel by viewModel<OnboardingSensorReadingsTextVersionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SensorReadingsBinding.inflate(inflater, container, false)
        binding.viewModel = textVersionViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        textVersionViewModel.observeNavigation(viewLifecycleOwner, { navId: Int ->
            navigateTo(view, navId)
        })

        // Log the navigation source, then let the view model continue asynchronously.
        binding.doneButton.setOnClickListener { clickedView ->
            val viewModel = textVersionViewModel
            viewModel.logNavId(clickedView, findNavController())
            viewModel.launchCoroutine {
                viewModel.markVideoViewedAndNavigate()
            }
        }
    }
}
