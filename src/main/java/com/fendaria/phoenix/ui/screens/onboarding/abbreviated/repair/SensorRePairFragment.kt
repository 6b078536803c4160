/*
 * Shows the sensor re-pair screen as Compose content driven by a Koin-provided
 * SensorRePairViewModel. Once the view exists, the fragment applies window insets and routes the
 * view model's navigation events: success follows actionRepairToDue, and cancel pops back.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import common.BaseFragment
import common.SensorRePairViewModel
import common.WindowInsetsHelper
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class SensorRePairFragment : BaseFragment() {
    private val viewModel: SensorRePairViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { RepairContent(viewModel) }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper.applyInsets(view)
        // Both callbacks call findNavController, so observation is bound to viewLifecycleOwner
        // rather than to the fragment itself.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            onSuccess = {
                findNavController().navigate(SensorRePairFragmentDirections.actionRepairToDue())
            },
            onCancel = {
                findNavController().navigateUp()
            },
        )
    }
}
