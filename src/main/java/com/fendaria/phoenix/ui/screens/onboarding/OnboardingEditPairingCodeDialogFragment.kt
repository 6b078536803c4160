/*
 * Shows a bottom sheet for editing the pairing code, bound to
 * OnboardingEditPairingCodeDialogViewModel. onCreateView inflates the binding, attaches the view
 * model and view lifecycle owner, and sets the dialog's show listener. onViewCreated then uses
 * that binding to add the save and cancel click listeners. It also subscribes navigation and
 * dismissDialog to the view lifecycle. The binding must be assigned in onCreateView before
 * onViewCreated reads it.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.DialogDismissListener
import app.ui.EditPairingCodeDialogBinding
import app.ui.EditPairingCodeNavigator
import app.ui.FunctionObserver
import app.ui.NavigationBottomSheet
import app.ui.PairingCodeClickListener
import app.ui.PairingCodeDialogShowListener
import app.SavePairingCodeClickListener
import app.ui.StyleResources
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingEditPairingCodeDialogFragment : NavigationBottomSheet() {
    override fun getTheme(): Int {
        return StyleResources.appBottomSheetDialogTheme
    }

    /**
     * Koin resolves this lazily and scopes it to this fragment, so it survives configuration
     * changes.
     */
    val viewModel: OnboardingEditPairingCodeDialogViewModel by viewModel()

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditPairingCodeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EditPairingCodeDialogBinding.inflate(inflater).apply {
            this.viewModel = this@OnboardingEditPairingCodeDialogFragment.viewModel
            // Lets LiveData expressions in the layout update, and stop with the view's lifecycle
            // rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        // requireDialog throws IllegalStateException if the fragment has no dialog, for example
        // when it is embedded instead of shown as a dialog.
        requireDialog().setOnShowListener(PairingCodeDialogShowListener(this@OnboardingEditPairingCodeDialogFragment))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, which
        // avoids duplicate observers after recreation.
        viewModel.observeNavigation(viewLifecycleOwner, EditPairingCodeNavigator(this))
        binding.saveButton.setOnClickListener(SavePairingCodeClickListener(this))
        binding.cancelButton.setOnClickListener(PairingCodeClickListener(this))

        viewModel.dismissDialog.observe(
            viewLifecycleOwner,
            FunctionObserver(DialogDismissListener(this))
        )
    }
}
