/*
 * Shows a non-cancelable Material alert dialog whose content is a data-bound layout backed by
 * LegalUpdateDialogViewModel. onCreateDialog inflates the binding and builds the dialog, and
 * onCreateView returns that same root view with the view lifecycle attached. onViewCreated then
 * sets the show listener and observes the view model's LiveData. Screen appearance and
 * disappearance are logged by launching coroutines on the bulk data logger.
 */
package com.fendaria.phoenix.ui.legal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.BaseDialogFragment
import app.ui.FragmentProvider
import app.ui.FunctionObserver
import app.ui.LegalUpdateAppearedLogger
import app.ui.LegalUpdateDialogBinding
import app.ui.LegalUpdateDialogOnShowListener
import app.ui.LegalUpdateDisappearedCoroutine
import app.ui.LegalUpdateDismissAction
import app.ui.LegalUpdateErrorDialogAction
import app.ui.LegalUpdateIntentAction
import app.ui.LegalUpdateStringsAction
import app.ui.LegalUpdateViewModelProvider
import app.ui.MarkerAnnotation
import app.ui.StringResources
import app.ui.StyleResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@MarkerAnnotation
@StabilityInferred(parameters = 0)
class LegalUpdateDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateDialog and read in onCreateView, so it relies on DialogFragment creating
     * the dialog before it asks for the view.
     */
    lateinit var binding: LegalUpdateDialogBinding

    // View model resolved lazily with this fragment as its owner
    val viewModel: LegalUpdateDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LegalUpdateViewModelProvider(this, null, FragmentProvider(this), null, null)
    )

    override fun logScreenAppeared() {
        this.getBulkDataLogger().launchCoroutine(LegalUpdateAppearedLogger(this, null))
    }

    override fun logScreenDisappeared() {
        this.getBulkDataLogger().launchCoroutine(LegalUpdateDisappearedCoroutine(this, null))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LegalUpdateDialogBinding.inflate(layoutInflater)
        binding.viewModel = this.viewModel

        // Both buttons get a null listener, so no click handling is set here; the show listener
        // attached in onViewCreated is given the dialog and this fragment.
        val builder = MaterialAlertDialogBuilder(requireContext(), StyleResources.dialogTheme)
            .setPositiveButton(StringResources.buttonLabel, null)
            .setNegativeButton(StringResources.buttonLabel, null)

        val dialog = builder.setView(binding.root).create()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Lets binding expressions follow LiveData, scoped to the view so that updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and taps outside the dialog cannot dismiss it.
        isCancelable = false

        val dialog = requireDialog() as AlertDialog
        dialog.setOnShowListener(LegalUpdateDialogOnShowListener(dialog, this))

        // Each observer is bound to viewLifecycleOwner, so its action stops when the view is
        // destroyed and is registered again if the view is recreated.
        this.viewModel.legalStrings.observe(viewLifecycleOwner, FunctionObserver(LegalUpdateStringsAction(this)))

        this.viewModel.dismissDialog.observe(viewLifecycleOwner, FunctionObserver(LegalUpdateDismissAction(this)))

        this.viewModel.showErrorDialog.observe(viewLifecycleOwner, FunctionObserver(LegalUpdateErrorDialogAction(this)))

        this.viewModel.showLegalAgreementsIntent.observe(viewLifecycleOwner, FunctionObserver(LegalUpdateIntentAction(this)))
    }
}
