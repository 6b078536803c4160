/*
 * Shows a pairing-help bottom sheet whose layout is data-bound to a Koin-provided view model.
 * onCreateView inflates the binding and ties it to the view lifecycle. onViewCreated then wires
 * the back button, the toolbar, the help button and navigation events. It may run two device
 * checks and then observes two alert streams. Every callback, observer and listener gets this
 * fragment as its argument. Each one registered with viewLifecycleOwner ends when the view is
 * destroyed.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.CancelSearchClickListener2
import app.ui.DialogDismisser2
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.PairingHelpObserverLambda
import app.ui.TransmitterHelpBackCallback
import app.ui.TransmitterPairingHelpBinding
import app.ui.TransmitterPairingHelpClickListener
import app.ui.TransmitterPairingHelpNavigation
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class TransmitterPairingHelpDialogFragment : NavigationBottomSheet() {
    val viewModel: TransmitterPairingHelpViewModel by viewModel()

    /**
     * Read only in onViewCreated, so it must be set before the view is created to take effect;
     * false skips both device checks.
     */
    var shouldCheckDevices = false
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TransmitterPairingHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = TransmitterPairingHelpBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            it.lifecycleOwner = viewLifecycleOwner
        }

        val view = binding.root

        return view
    }

    @SuppressLint("VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        let {
            // Scoping the callback to viewLifecycleOwner removes it when the view is destroyed, so
            // a recreated view does not stack duplicate back handlers.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                TransmitterHelpBackCallback(this)
            )
        }

        binding.apply {
            toolbar.setNavigationOnClickListener(TransmitterPairingHelpClickListener(this@TransmitterPairingHelpDialogFragment))

            // Qualified because inside binding.apply a bare viewModel would resolve to the
            // binding's own viewModel property, not the fragment's.
            this@TransmitterPairingHelpDialogFragment.viewModel.observeNavigation(
                viewLifecycleOwner,
                TransmitterPairingHelpNavigation(this@TransmitterPairingHelpDialogFragment, view)
            )

            helpButton.setOnClickListener(CancelSearchClickListener2(this@TransmitterPairingHelpDialogFragment))
        }

        if (shouldCheckDevices) {
            // Both checks receive the same sensorCountFromDAO value, read once per call.
            viewModel.checkIfFoundDevicesValidForCheckPairingCode(viewModel.sensorCountFromDAO)
            viewModel.checkIfFoundDevicesValidForMoveAwayFromOtherSensors(viewModel.sensorCountFromDAO)
        }

        viewModel.getAlertPairingTakingTooLong.observe(
            viewLifecycleOwner,
            PairingHelpObserverLambda(this@TransmitterPairingHelpDialogFragment)
        )

        viewModel.getAlertTransmitterNotFound.observe(
            viewLifecycleOwner,
            DialogDismisser2(this@TransmitterPairingHelpDialogFragment)
        )
    }
}
