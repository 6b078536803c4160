/*
 * Shows a help screen after pairing fails, using a data-bound layout tied to a lazily created view
 * model. When the view is created it wires the toolbar navigation click, the back press and
 * navigation events to handlers, and hides the bottom navigation. It observes the live sensor
 * count and runs two checks on the stored sensor count.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.AbstractNavigationFragment
import app.ui.FragmentOwnerProducer
import app.ui.FunctionObserverAdapter
import app.ui.MarkerAnnotation
import app.ui.PairingFoundDevicesHandler
import app.ui.PairingHelpCloseClickListener
import app.ui.PairingHelpNavLambda
import app.ui.PairingUnsuccessfulHelpBackCallback
import app.ui.PairingUnsuccessfulHelpBinding
import app.ui.PairingUnsuccessfulHelpViewModelLazy
import app.ui.observeNavigation
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
@MarkerAnnotation
class PairingUnsuccessfulHelpFragment : AbstractNavigationFragment() {

    /**
     * Created on first access in onCreateView; NONE skips locking, so it must be read from one
     * thread.
     */
    val viewModel: PairingUnsuccessfulHelpViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PairingUnsuccessfulHelpViewModelLazy(this, null, FragmentOwnerProducer(this), null, null)
    )
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: PairingUnsuccessfulHelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PairingUnsuccessfulHelpBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData in the layout update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(PairingHelpCloseClickListener(this))
        // Removed with the view lifecycle; nothing is registered when the activity is null.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            PairingUnsuccessfulHelpBackCallback(this)
        )
        jetpackNavUIController.setBottomNavVisible(false)
        viewModel.observeNavigation(viewLifecycleOwner, PairingHelpNavLambda(this, view))

        viewModel.coreSdkEventSender.sensorsCount.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(PairingFoundDevicesHandler(this))
        )

        // Both checks run once per view creation on the stored count, separately from the live
        // sensor-count updates observed above, and in this order: pairing-code check first, then
        // move-away check.
        viewModel.checkIfFoundDevicesValidForCheckPairingCode(viewModel.sensorCountFromDAO)
        viewModel.checkIfFoundDevicesValidForMoveAwayFromOtherSensors(viewModel.sensorCountFromDAO)
    }
}
