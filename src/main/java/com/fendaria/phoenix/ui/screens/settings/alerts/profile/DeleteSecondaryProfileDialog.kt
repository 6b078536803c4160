/*
 * Builds the delete-profile confirmation as a Material alert dialog whose content is an inflated
 * AddNewProfileBinding. Its cancel, delete and on-show handlers are listener objects given this
 * fragment. The binding is stored in onCreateDialog and read in onCreateView, so the dialog must
 * be created first, as DialogFragment does.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.ui.AddNewProfileBinding
import app.ui.BaseDialogFragment
import app.ui.DeleteProfileCancelListener
import app.ui.DeleteProfileClickListener
import app.ui.DeleteProfileOnShowListener
import app.ui.GeneratedMarker
import app.ui.ResourceIds

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog to delete an alert profile.
 */
@GeneratedMarker
class DeleteSecondaryProfileDialog : BaseDialogFragment() {

    lateinit var binding: AddNewProfileBinding
    /**
     * Resolved lazily by Koin on first access and scoped to this fragment.
     */
    val viewModel: DeleteSecondaryProfileViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =

        MaterialAlertDialogBuilder(requireContext())
            .setView(AddNewProfileBinding.inflate(layoutInflater).apply {
                // The activity is the lifecycle owner for LiveData bound in the layout.
                lifecycleOwner = requireActivity()
            }.also {
                // This assignment is what keeps the later read of binding in onCreateView from
                // failing on an uninitialised lateinit.
                binding = it
            }.root)
            .setNegativeButton(
                getString(ResourceIds.cancel),
                DeleteProfileCancelListener(this)
            )
            .setPositiveButton(
                getString(ResourceIds.delete),
                DeleteProfileClickListener(this)
            ).create().apply {
                setOnShowListener(DeleteProfileOnShowListener(this@DeleteSecondaryProfileDialog))
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This is the same root view passed to setView in onCreateDialog.
        return binding.root
    }
}
