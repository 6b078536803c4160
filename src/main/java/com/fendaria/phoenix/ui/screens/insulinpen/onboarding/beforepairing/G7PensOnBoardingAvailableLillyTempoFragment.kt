/*
 * Shows a dialog for pairing with a discovered pen, bound through data binding to a view model
 * provided by Koin. The user can either confirm the selected pen or stop pairing. The dialog and
 * its binding are built in onCreateDialog before onCreateView and onViewCreated use that same
 * binding, so this order of calls is required. Each button passes the nav controller to a view
 * model call, and onViewCreated observes the navigation events the view model emits. The dialog
 * dismisses itself whenever the fragment pauses.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.BaseDialogFragment
import app.ui.DrawableIds
import app.ui.MarkerAnnotation
import app.ui.PensOnboardingAvailableBinding
import app.ui.StringIds
import app.ui.autoCleared
import app.ui.observeNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensOnBoardingAvailableLillyTempoFragment : BaseDialogFragment() {

    private val viewModelOnBoarding: G7PensOnBoardingAvailableLillyTempoViewModel by viewModel()

    /**
     * Assigned in onCreateDialog, and onCreateView and onViewCreated read this same instance, so
     * it must already be set when they run.
     */
    private var binding: PensOnboardingAvailableBinding by autoCleared()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PensOnboardingAvailableBinding.inflate(layoutInflater)

        binding.viewModel = viewModelOnBoarding

        return MaterialAlertDialogBuilder(
            requireContext(),
            theme
        )
            .setView(binding.root)
            .create()
            .apply {
                // Outside taps do not close the dialog, which keeps the user on the confirm or
                // stop choice.
                setCanceledOnTouchOutside(false)
                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(StringIds.positiveButtonText),
                    DialogInterface.OnClickListener { _, _ ->
                        val viewModel = viewModelOnBoarding
                        // The nav controller is looked up on the main thread when the button is
                        // clicked and passed in, because the coroutine below runs on the IO
                        // dispatcher.
                        val navController = findNavController()
                        // Only proceeds when a pen has been selected from the discovered list
                        val selectedDevice = viewModel.discoveredDeviceSelectedLiveData.value
                        if (selectedDevice != null) {
                            // The launch uses a new scope on the IO dispatcher rather than one
                            // tied to a lifecycle, so confirm is not cancelled when the fragment
                            // goes away.
                            CoroutineScope(Dispatchers.IO).launch {
                                viewModel.confirm(navController, selectedDevice)
                            }
                        }
                    })

                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(StringIds.negativeButtonText),
                    DialogInterface.OnClickListener { _, _ ->
                        val viewModel = viewModelOnBoarding
                        val navController = findNavController()
                        // Unlike confirm, stopping pairing runs through the view model's own
                        // launchCoroutine helper.
                        viewModel.launchCoroutine {
                            viewModel.stopPairing(navController)
                        }
                    })
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the super call is discarded, and the view returned is the binding root
        // inflated in onCreateDialog.
        super.onCreateView(inflater, container, savedInstanceState)
        // Lets the LiveData values bound in the layout update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing, for example when the app goes to the background, dismisses the dialog, so it
        // does not persist past that point.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog() as AlertDialog).window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)

        viewModelOnBoarding.discoveredLillyTempoDevices.observe(viewLifecycleOwner) {
            // The hint for several pens is only shown when more than one pen was found
            if (viewModelOnBoarding.discoveredLillyTempoDevices.value!!.size > 1) {
                binding.multipleDevicesView.visibility = View.VISIBLE
            } else {
                binding.multipleDevicesView.visibility = View.GONE
            }
        }
        // Forwards navigation from the view model to navigateTo, either as a destination id or as
        // a directions object.
        viewModelOnBoarding.observeNavigation(
            viewLifecycleOwner,
            { destinationId -> navigateTo(findNavController(), destinationId) },
            { directions -> navigateTo(findNavController(), directions) }
        )
    }
}
