/*
 * Shows a glucose alert inside a bottom-sheet dialog that can only be closed by its dismiss button
 * or by the view model's dismissModal signal. onCreateView inflates and binds the layout to the
 * view model, then pins the sheet open once it is shown. onViewCreated observes the view model's
 * LiveData for the icon, colours and button spacing. It also wires the button to acknowledge the
 * alert, run the interruption check and close the dialog.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.GlucoseAlertViewModelProvider
import app.ui.GlucoseInAppAlertDialogBinding
import app.ui.AlertSource
import app.ui.FragmentProvider63
import app.ui.NavigationBottomSheet
import app.ui.MarkerAnnotation
import app.ui.DialogStyles
import app.ui.autoCleared
import kotlin.LazyThreadSafetyMode

/**
 * Modal dialog fragment to display an in-app alert that requires explicit dismissal.
 */
@MarkerAnnotation
class GlucoseInAppAlertDialogFragment : NavigationBottomSheet() {
    private var binding: GlucoseInAppAlertDialogBinding by autoCleared(this)

    /**
     * Created on first access without synchronization, so every read must come from one thread;
     * here they all run in main-thread lifecycle callbacks and listeners.
     */
    private val viewModelGlucose: GlucoseInAppAlertDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        GlucoseAlertViewModelProvider(
            this@GlucoseInAppAlertDialogFragment,
            null,
            FragmentProvider63(this),
            null,
            null
        )
    )

    override fun getTheme(): Int = DialogStyles.inAppAlertTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog already exists by this point, which is what lets requireDialog below succeed.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GlucoseInAppAlertDialogBinding.inflate(inflater, container, false).apply {
            setViewModel(viewModelGlucose)
            // Ties data-binding updates to the view's lifecycle, so bound LiveData stops updating
            // the layout once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        requireDialog().setOnShowListener(DialogInterface.OnShowListener { dialog ->
            // Open the sheet fully expanded and keep it from being swiped away or cancelled
            val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
            }
            // Setting this on show also blocks back-press dismissal, on top of the outside-touch
            // block in onViewCreated.
            isCancelable = false
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps must not close the alert; only the dismiss button or dismissModal may.
        requireDialog().setCanceledOnTouchOutside(false)

        viewModelGlucose.textViewIcon.observe(viewLifecycleOwner) {
            binding.alertText.setCompoundDrawablesRelativeWithIntrinsicBounds(it!!, 0, 0, 0)
        }
        viewModelGlucose.textColor.observe(viewLifecycleOwner) {
            binding.alertText.setTextColor(ContextCompat.getColor(requireContext(), it!!))
        }
        viewModelGlucose.textBackgroundColor.observe(viewLifecycleOwner) {
            binding.alertCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), it!!))
        }
        viewModelGlucose.shouldShowAlertText.observe(viewLifecycleOwner) {
            // Only a true value changes the margin; a later false leaves the 32dp margin in place.
            if (it) {
                // Push the dismiss button 32dp down while the alert text is shown
                val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, resources.displayMetrics)
                // At a display density of 2.0, topMargin is 64f and becomes 64 pixels.
                val layoutParams = binding.bDismiss.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin.toInt()
            }
        }
        binding.bDismiss.setOnClickListener {
            val viewModel = viewModelGlucose
            val navController = findNavController()
            viewModel.logNavId(it!!, navController)
            // Acknowledge the current alert before closing the dialog
            val alertType = viewModel.alertType.value
            // With no current alert type, nothing is acknowledged, but the interruption check and
            // dismiss still run.
            if (alertType != null) {
                viewModel.inAppAlertRepository.acknowledgeAlert(alertType, AlertSource.InApp)
            }
            // Runs after the acknowledgement and before the dialog closes.
            viewModelGlucose.interruptionDetector.checkForInterruption()
            requireDialog().dismiss()
        }
        // Lets the view model close the dialog without a button press; false values are ignored.
        viewModelGlucose.dismissModal.observe(viewLifecycleOwner) {
            if (it) {
                requireDialog().dismiss()
            }
        }
    }
}
