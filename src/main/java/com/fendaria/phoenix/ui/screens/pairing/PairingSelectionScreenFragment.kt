/*
 * Shows the pairing selection screen with a data-bound layout and a Koin-provided view model, and
 * routes the toolbar and title taps to that view model. Navigation requests from the view model
 * are observed for the view's lifetime and carried out by a NavigateToPairingAction built from
 * this fragment and its view.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.NavigateToPairingAction
import app.ui.PairingSelectionScreenBinding
import app.ui.ScreenEntryPoint
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

@ScreenEntryPoint
class PairingSelectionScreenFragment : AbstractNavigationFragment() {

    lateinit var binding: PairingSelectionScreenBinding
    val viewModel: PairingSelectionScreenViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The binding gets the view model and the view lifecycle owner, so layout expressions can
        // read it and LiveData updates stop when the view is destroyed.
        binding =
            PairingSelectionScreenBinding.inflate(inflater, container, false).apply {
                viewModel = this@PairingSelectionScreenFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_button_back)
        // A title tap logs the view, cancels pairing through the view model's coroutine helper,
        // and then asks for the sensor details destination.
        binding.titleText.setOnClickListener { view ->
            viewModel.logNavId(view)
            viewModel.launchCoroutine {
                viewModel.sensorFlowSettingsCheck.cancelPairing()
            }
            viewModel.navigateTo(ResourceProvider.actionFromPairingSelectionToSensorDetails)
        }
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToPairingAction(this, view))

        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        // Because this is bound to viewLifecycleOwner, the callback is removed with the view.
        // System back goes to the receiver dashboard graph instead of calling the toolbar's
        // navigateBack.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate((R.id.receiverDashboardNavGraph))
                }
            },
        )
    }
}
