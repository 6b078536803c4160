/*
 * Hosts the time-gap picker from the view model in a Material alert dialog. onCreateDialog
 * inflates the binding, attaches it to the view model, sets the NumberPicker's labels and range
 * from displayedValues, and wires both buttons. onCreateView returns the same binding root, so it
 * relies on onCreateDialog having run first.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.FunctionObserver
import app.ui.MarkerAnnotation
import app.ui.PrimeMaxTimeGapCancelListener
import app.ui.PrimeMaxTimeGapDialogBinding2
import app.ui.PrimeMaxTimeGapSetter
import app.ui.PrimeGapDialogDismissListener
import app.ui.PrimeMaxTimeGapViewModelProvider
import app.ui.SaveTimeGapClickListener
import app.ui.BaseDialogFragment
import app.ui.FragmentOwnerProducer
import app.ui.viewBinding

@MarkerAnnotation
@StabilityInferred(parameters = 0)
open class G7PensPrimeMaxTimeGapHostDialogFragment : BaseDialogFragment() {

    /**
     * Built lazily without synchronization on first access, through the provider given this
     * fragment and its owner producer.
     */
    val viewModel: G7PensPrimeMaxTimeGapDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PrimeMaxTimeGapViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)
    )

    var binding: PrimeMaxTimeGapDialogBinding2 by viewBinding(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must be assigned here because onCreateView only returns binding.root and does not
        // inflate.
        binding = PrimeMaxTimeGapDialogBinding2.inflate(layoutInflater)

        binding.apply {
            // Binding updates follow the activity's lifecycle, not the fragment's.
            lifecycleOwner = requireActivity()
            this.viewModel = this@G7PensPrimeMaxTimeGapHostDialogFragment.viewModel
        }

        // Observing with the activity as owner keeps this observer registered while the activity
        // lives.
        viewModel.initialIndex.observe(requireActivity(), FunctionObserver(PrimeMaxTimeGapSetter(this)))
        binding.picker.apply {
            setOnValueChangedListener(viewModel)
            displayedValues = viewModel.displayedValues
            // Example: ten labels give maxValue 9, so picker values 0 to 9 are direct indices into
            // displayedValues and the options.
            maxValue = viewModel.displayedValues.size - 1
            minValue = 0
            // Stops scrolling past the last option from wrapping back to the first.
            wrapSelectorWheel = false
        }

        binding.cancelButton.setOnClickListener(PrimeGapDialogDismissListener(this))
        binding.confirmButton.setOnClickListener(SaveTimeGapClickListener(this))

        return MaterialAlertDialogBuilder(requireContext())
            .setOnCancelListener(PrimeMaxTimeGapCancelListener())
            .setView(binding.root)
            .create()
            .apply{
                // Outside taps do not close the dialog; a back press still cancels it and reaches
                // the cancel listener.
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is discarded in favour of the dialog's binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onDialogCancelled(dialog: DialogInterface) = dialog.dismiss()
    }
}
