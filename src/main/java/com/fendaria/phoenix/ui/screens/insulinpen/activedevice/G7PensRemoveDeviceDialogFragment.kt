/*
 * Shows a confirmation dialog for removing a device, with its layout data-bound to a view model.
 * Once the dialog is visible, it starts observing the view model's navigation events and takes
 * over the two buttons, so each click runs a view model coroutine.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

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
import app.ui.RemoveDeviceDialogBinding
import app.ui.StringIds
import app.ui.StyleIds
import app.ui.bindingDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensRemoveDeviceDialogFragment : BaseDialogFragment() {
    /**
     * Set in onCreateDialog and read in onCreateView and the show listener, so onCreateDialog must
     * run before either.
     */
    private var binding: RemoveDeviceDialogBinding by bindingDelegate()
    private val viewModel: G7PensRemoveDeviceDialogViewModel by viewModel()

    override fun onCreateDialog(state: Bundle?): Dialog {
        binding = RemoveDeviceDialogBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            // Uses the activity, not the fragment, as lifecycle owner, so bound data follows the
            // activity's lifecycle.
            it.lifecycleOwner = requireActivity()
        }
        with(MaterialAlertDialogBuilder(requireContext(), StyleIds.ThemeOverlay_AlertDialogbuilder)) {
            setView(binding.root)
            // Null listeners only create the buttons; getButton returns them once the dialog is
            // shown, and real handlers are attached then.
            setNegativeButton(getString(StringIds.trp_cancel), null)
            setPositiveButton(getString(StringIds.trp_remove_device), null)
            return create().apply {
                setCanceledOnTouchOutside(false)
                setOnShowListener { dialog -> dialogShowingExtension(this, dialog) }
            }
        }
    }

    private fun dialogShowingExtension(alertDialog: AlertDialog, dialogInterface: DialogInterface) {
        viewModel.apply {
            // Registered on each show; every emitted destination id is passed to navigateTo.
            observeNavigation(requireActivity(), { destinationId ->
                navigateTo(findNavController(), destinationId, false)
            })
        }
        // The button listeners are replaced once shown, so a click no longer dismisses the dialog by itself
        alertDialog.apply {
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                viewModel.apply {
                    // The controller is looked up on the click thread, before the coroutine
                    // starts.
                    val navController = findNavController()
                    launchCoroutine {
                        removeDevice(navController)
                    }
                }
            }
            getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                viewModel.apply {
                    val navController = findNavController()
                    launchCoroutine {
                        cancel(navController)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the same root view already set as the dialog's content.
        return binding.root
    }
}
