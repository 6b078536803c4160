/*
 * Android screen for transmitter pairing help that binds a data-bound layout to its view model and
 * sends back press, toolbar close and the help button into view-model navigation. Once the
 * pairing-taking-too-long alert emits true, the fragment remembers it and re-checks the found
 * devices against the sensor count whenever that count changes. When the transmitter-not-found
 * alert emits true, the observer waits for the view model's handler to finish before returning.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ButtonAction
import app.ui.CoroutineDispatchers
import app.ui.ScreenName
import app.ui.TransmitterPairingHelpBackCallback
import app.ui.TransmitterPairingHelpBinding
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransmitterPairingHelpFragment : AbstractNavigationFragment() {

    private val viewModel: TransmitterPairingHelpViewModel by viewModel()

    private lateinit var binding: TransmitterPairingHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransmitterPairingHelpBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties the layout's bound live data to the view's lifecycle, so bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Set once the too-long alert has fired and never cleared here, so closing acknowledges the
     * alert and a recreated view repeats the device checks.
     */
    var alertPairingTooLongTriggered = false

    @SuppressLint("VisibleForTests")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            TransmitterPairingHelpBackCallback(this)
        )

        binding.toolbar.setNavigationOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.TransmitterPairingHelp, ButtonAction.Close)
            // The acknowledgement goes out only when the alert was actually raised, and always
            // before navigating back.
            if (alertPairingTooLongTriggered) {
                viewModel.onPairingTakingTooLongAcknowledged()
            }
            viewModel.navigateBack()
        }

        viewModel.observeNavigation(viewLifecycleOwner, { destination -> navigateTo(view, destination) })

        binding.helpButton.setOnClickListener {
            viewModel.navigateToCancelSearchDialog(it!!)
        }

        // Re-evaluate the found devices when the pairing-too-long alert has already been raised
        if (alertPairingTooLongTriggered) {
            // On a recreated view the live count observer is not attached yet, so the count is
            // read from the DAO instead.
            viewModel.checkIfFoundDevicesValidForCheckPairingCode(viewModel.getSensorCountFromDAO())
            viewModel.checkIfFoundDevicesValidForMoveAwayFromOtherSensors(viewModel.getSensorCountFromDAO())
        }

        viewModel.getAlertPairingTakingTooLong.observe(viewLifecycleOwner) { isTakingTooLong ->
            if (isTakingTooLong) {
                alertPairingTooLongTriggered = true
                // From here both checks run again on every sensor count emission for as long as
                // the view lives.
                viewModel.coreSdkEventSender.sensorsCount.observe(viewLifecycleOwner) { sensorsCount ->
                    viewModel.checkIfFoundDevicesValidForCheckPairingCode(sensorsCount!!)
                    viewModel.checkIfFoundDevicesValidForMoveAwayFromOtherSensors(sensorsCount)
                }
            }
        }

        viewModel.getAlertTransmitterNotFound.observe(viewLifecycleOwner) { isNotFound ->
            if (isNotFound) {
                val viewModel = viewModel
                // The calling thread blocks while the coroutine runs on the supplied dispatcher,
                // so the observer returns only after the handler is done.
                runBlocking(CoroutineDispatchers.dispatcher()) {
                    viewModel.onTransmitterNotFound()
                }
            }
        }
    }
}
