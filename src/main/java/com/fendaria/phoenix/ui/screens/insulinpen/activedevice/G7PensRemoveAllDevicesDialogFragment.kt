/*
 * Asks the user to confirm removing all pen devices, using a dialog view inflated into a binding
 * that the fragment also returns as its view. On creation it reports that the screen appeared and
 * sends the view model's navigation events to the nav controller. Remove logs the press, starts
 * removal and navigates to the connections tab. Cancel logs the press and dismisses.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.BaseDialogFragment
import app.ui.ButtonName
import app.ui.G7PensRemoveAllDevicesDialogBinding
import app.ui.GeneratedMarker
import app.ui.R
import app.ui.ScreenName
import app.ui.viewBinding
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog asking the user to confirm removing all pen devices.
 */
@GeneratedMarker
class G7PensRemoveAllDevicesDialogFragment : BaseDialogFragment() {

    private val viewModel: G7PensRemoveAllDevicesDialogViewModel by viewModel()

    var binding: G7PensRemoveAllDevicesDialogBinding by viewBinding()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here because a dialog fragment builds its dialog before
        // onCreateView, which returns this same root.
        binding = G7PensRemoveAllDevicesDialogBinding.inflate(layoutInflater)
        binding.viewModel = viewModel

        val dialogViewModel = viewModel
        dialogViewModel.viewModelScope.launch { dialogViewModel.manualBulkDataScreenAppear() }

        // Each destination the view model emits is passed to navigateTo with this fragment's nav
        // controller.
        viewModel.observeNavigation(requireActivity(), {
            navigateTo(findNavController(), it, false)
        })

        return MaterialAlertDialogBuilder(requireContext(), R.style.RemoveAllDevicesDialogTheme)
            .setView(binding.root)
            .setNegativeButton(getString(R.string.g7_pens_remove_all_devices_cancel), null)
            .setPositiveButton(getString(R.string.g7_pens_remove_all_devices_remove), null)
            .create()
            .also { dialog ->
                dialog.setCanceledOnTouchOutside(false)
                // Buttons get their listeners once shown so that a click does not close the dialog by itself
                dialog.setOnShowListener {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        bulkDataLogger.buttonPress(
                            ScreenName.G7pensRemoveAllDevicesDialog,
                            ButtonName.G7PensRemove
                        )
                        // The screen is reported as gone before the dialog is left, on both
                        // buttons.
                        viewModel.manualBulkDataScreenDisappear()
                        val removeViewModel = viewModel
                        // Removal starts only when the device list has a value. An empty list
                        // still starts it, while a null value skips it, but the navigation below
                        // still runs.
                        removeViewModel.g7PensRepository.getLillyTempoPenDevices().value?.toList()?.let {
                            removeViewModel.ioScope.launch { removeViewModel.removeAllPenDevices() }
                        }
                        // Navigation is requested at once and does not wait for the launched
                        // removal to finish.
                        removeViewModel.navigateTo(ResourceProvider.actionFromRemoveAllDevicesToConnectionsTab)
                    }
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                        bulkDataLogger.buttonPress(
                            ScreenName.G7pensRemoveAllDevicesDialog,
                            ButtonName.G7PensCancel
                        )
                        viewModel.manualBulkDataScreenDisappear()
                        // The dialog is closed here because the button's own listener replaced the
                        // default close-on-click.
                        dialog.dismiss()
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

}
