/*
 * Shows the screen for stopping or replacing a sensor and turns the user's choice of stop reason
 * into a value on StopSensorViewModel. The view model is built from the screen state passed in the
 * fragment arguments, and the same instance is bound to the layout. Each reason pick is also
 * logged through the view model's bulkDataLogger, tagged with the stop or replace screen. The view
 * model drives navigation, and the fragment carries each request out.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.ui.FragmentEntryPoint
import app.ui.ManualStopReasonEnum
import app.ui.R
import app.ui.ScreenName
import app.ui.StopSensorBinding
import app.ui.StopSensorScreenArgs
import app.ui.create
import app.ui.viewModel

@FragmentEntryPoint
internal class StopSensorFragment : AbstractNavigationFragment() {

    /**
     * Built lazily on first access, so the arguments only need to be there by then;
     * requireArguments throws if the fragment was created without any.
     */
    private val stopSensorViewModel: StopSensorViewModel by viewModel {
        create(StopSensorScreenArgs.fromBundle(requireArguments()).screenState)
    }

    lateinit var binding: StopSensorBinding

    /**
     * Only SensorCardFragment children get wired up, each receiving a SensorCardViewModel through
     * onAttachedToConnectionsScreen; other children are left alone.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is SensorCardFragment) {
            val sensorCardViewModel: SensorCardViewModel by viewModel()
            childFragment.onAttachedToConnectionsScreen(sensorCardViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onViewCreated, which attaches listeners to its views.
        binding = StopSensorBinding.inflate(inflater, container, false).also { binding ->
            binding.viewModel = stopSensorViewModel
            // Using the view lifecycle stops bound data from updating a destroyed view while the
            // fragment itself is still alive.
            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stopReasonGroup.setOnCheckedChangeListener { _, checkedId ->
            // -1 means the selection was cleared
            if (checkedId == -1) {
                stopSensorViewModel.stopSensorReason = ManualStopReasonEnum.None
                return@setOnCheckedChangeListener
            }
            val viewModel = stopSensorViewModel
            // Any checked id not listed here becomes Other.
            viewModel.stopSensorReason = when (checkedId) {
                R.id.reasonBestTiming -> ManualStopReasonEnum.BestTimingForMe
                R.id.reasonInaccurate -> ManualStopReasonEnum.Inaccurate
                R.id.reasonNoReadings -> ManualStopReasonEnum.NoReadings
                R.id.reasonSensorFellOff -> ManualStopReasonEnum.SensorFellOff
                R.id.reasonDiscomfort -> ManualStopReasonEnum.Discomfort
                else -> ManualStopReasonEnum.Other
            }
            // For example, checking reasonInaccurate on the replace screen logs "Inaccurate" under
            // ScreenName.ReplaceSensor. Clearing the selection sets None and logs nothing.
            when (viewModel.screenState) {
                StopSensorScreenState.STOP -> viewModel.bulkDataLogger.uiControlPress(
                    ButtonName.StopReplaceSensorFeedbackOptions,
                    ScreenName.StopSensor,
                    viewModel.stopSensorReason.name
                )
                StopSensorScreenState.REPLACE -> viewModel.bulkDataLogger.uiControlPress(
                    ButtonName.StopReplaceSensorFeedbackOptions,
                    ScreenName.ReplaceSensor,
                    viewModel.stopSensorReason.name
                )
            }
        }

        // Going back just pops the back stack, so any chosen reason is not submitted.
        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        // Navigation requests arrive either as a destination id or as directions
        stopSensorViewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int -> navigateTo(view, destinationId) },
            { directions: NavDirections -> navigateTo(view, directions) }
        )
    }
}
