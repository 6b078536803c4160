package com.fendaria.phoenix.ui.screens.onboarding.sensorreadings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import app.ui.OnboardingSensorReadingsTextBinding
import app.ui.bindingDelegate
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class OnboardingSensorReadingsTextVersionFragment : AbstractNavigationFragment() {
    private val viewModel: OnboardingSensorReadingsTextVersionViewModel by viewModel()

    private var binding: OnboardingSensorReadingsTextBinding  by bindingDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingSensorReadingsTextBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.nextButton.setOnClickListener { view ->
            viewModel.onNextClicked(
                view, findNavController(), ResourceProvider.actionFromOnboardingSensorReadingsTV1ToSensorReadingsTV2
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { actionId: Int -> navigateTo(view, actionId) }
        )
    }

}
