/*
 * Hosts a dialog in which the user picks a maximum-units value from radio buttons, then saves or
 * cancels it. The binding is inflated in onCreateDialog and returned again as the view in
 * onCreateView, so the dialog has to be created first. onViewCreated then ties the view model's
 * LiveData for navigation, selection, save enablement and dismissal to the views, and attaches the
 * radio and button listeners. The view model holds all shared state: the listeners push input into
 * it, and the observers render what it publishes.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseDialogFragment
import app.ui.ButtonEnabledSetter
import app.ui.DismissDialogLambda5
import app.ui.FunctionObserver
import app.ui.G7PrimeUnitsNavigator
import app.ui.MaxUnitsCancelClickListener
import app.ui.MaxUnitsScrollAction
import app.ui.PrimeMaxUnitsCancelListener
import app.ui.PrimeMaxUnitsDialogBinding
import app.ui.PrimeMaxUnitsRadioBinder
import app.ui.PrimeMaxUnitsSaveClick
import app.ui.UnitRadioListener
import app.ui.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

open class G7PensPrimeMaxUnitsHostDialogFragment : BaseDialogFragment() {
    val viewModel: G7PensPrimeMaxUnitsDialogViewModel
            by viewModel<G7PensPrimeMaxUnitsDialogViewModel>()

    /**
     * The private setter keeps assignment inside the fragment, and the only assignment here is in
     * onCreateDialog.
     */
    var binding by viewBinding<PrimeMaxUnitsDialogBinding>()
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PrimeMaxUnitsDialogBinding.inflate(layoutInflater)
            .apply {
                // Hands the fragment's view model to the layout's data-binding expressions.
                this.viewModel = this@G7PensPrimeMaxUnitsHostDialogFragment.viewModel
            }

        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setOnCancelListener(PrimeMaxUnitsCancelListener())
            .setView(binding.root)
            .create()

        // Only an outside tap is blocked, so a back press can still cancel and reach the cancel
        // listener set above.
        alertDialog.setCanceledOnTouchOutside(false)

        return alertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This observer is registered before onViewCreated but is still scoped to
        // viewLifecycleOwner, so radio updates stop once the view is destroyed.
        viewModel.radioButtonList.observe(viewLifecycleOwner, FunctionObserver(PrimeMaxUnitsRadioBinder(this)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping navigation to the view lifecycle keeps events from being handled after the view
        // is gone.
        viewModel.observeNavigation(viewLifecycleOwner, G7PrimeUnitsNavigator(this))

        binding.unitsGroup.setOnCheckedChangeListener(UnitRadioListener(this))
        viewModel.selectedItem.observe(viewLifecycleOwner, FunctionObserver(MaxUnitsScrollAction(this, view)))
        viewModel.canSave.observe(viewLifecycleOwner, ButtonEnabledSetter(this))
        viewModel.dialogDismissed.observe(viewLifecycleOwner, DismissDialogLambda5(this))

        binding.secondaryButton.setOnClickListener(MaxUnitsCancelClickListener(this))
        binding.primaryButton.setOnClickListener(PrimeMaxUnitsSaveClick(this))
    }

    companion object {
        @JvmStatic
        fun onDialogCancelled(dialog: DialogInterface) = dialog.dismiss()
    }
}
