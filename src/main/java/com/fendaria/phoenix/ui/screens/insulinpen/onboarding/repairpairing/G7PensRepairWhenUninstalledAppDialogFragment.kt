/*
 * Shows the repair-when-app-uninstalled prompt as a Material alert dialog whose content is a
 * data-binding layout tied to a lazily resolved view model. onCreateDialog inflates the binding,
 * attaches the view model and wires the three buttons to listener objects that each take the
 * fragment. It then builds a dialog that outside taps don't dismiss. onCreateView returns the same
 * binding root, so it relies on onCreateDialog having set binding first.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseDialogFragment
import app.ui.G7RepairDialogOwnerProducer
import app.ui.G7RepairDialogViewModelLazy
import app.ui.GeneratedMarker
import app.ui.RemoveDeviceClickListener
import app.ui.RepairCancelClickListener
import app.ui.RepairDialogShowListener
import app.ui.RepairUninstalledAppClickListener
import app.ui.RepairWhenUninstalledAppDialogBinding
import app.ui.bind
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@GeneratedMarker
class G7PensRepairWhenUninstalledAppDialogFragment : BaseDialogFragment() {

    /**
     * The view model is created on first access without locking, so it is meant for single-thread
     * use. The owner producer is built from this fragment.
     */
    val viewModel: G7PensRepairWhenUninstalledAppDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        G7RepairDialogViewModelLazy(this, null, G7RepairDialogOwnerProducer(this), null, null),
    )

    /**
     * The private setter means only this fragment assigns the binding, and that happens in
     * onCreateDialog.
     */
    var binding: RepairWhenUninstalledAppDialogBinding by bind(this)
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RepairWhenUninstalledAppDialogBinding.inflate(layoutInflater)
        binding.setViewModel(viewModel)
        // Each listener receives the fragment itself rather than the view model.
        binding.cancelButton.setOnClickListener(RepairUninstalledAppClickListener(this))
        binding.repairButton.setOnClickListener(RemoveDeviceClickListener(this))
        binding.closeButton.setOnClickListener(RepairCancelClickListener(this))

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()

        // A tap outside the dialog won't close it. The show listener is also handed this fragment.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(RepairDialogShowListener(this))

        return dialog
    }

    // The binding inflated for the dialog also serves as the fragment's view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base result is ignored, and the dialog's binding root is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }
}
