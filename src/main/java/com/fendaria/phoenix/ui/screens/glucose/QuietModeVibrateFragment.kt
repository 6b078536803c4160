/*
 * Shows a full-height bottom-sheet dialog whose slider sends a timer value to a view model that
 * Koin provides. The fragment also reacts to two LiveData flags from that view model: one
 * dismisses the dialog and the other starts a biometric prompt. The binding and the observers are
 * set up in onCreateView, and the slider is set up in onViewCreated. The view model's timer is
 * resumed in onResume and stopped in onStop.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import com.fendaria.phoenix.R
import app.ui.QuietModesVibrateTimerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.Slider
import app.ui.BiometricHelper
import app.ui.NavigationBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt
import com.google.android.material.R as MaterialR

class QuietModeVibrateFragment : NavigationBottomSheet() {

    lateinit var binding: QuietModesVibrateTimerBinding
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.quiet_modes_vibrate_timer, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The listener runs each time the dialog is shown, so the sheet always opens fully
        // expanded. With skipCollapsed and isHideable both set, dragging it down hides it instead
        // of stopping at a collapsed height.
        requireDialog().setOnShowListener { dialog ->
            // full height bottom-sheet dialog
            val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(
                MaterialR.id.design_bottom_sheet
            )
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isHideable = true
        }

        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view never adds a second observer.
        viewModel.dialogDismissed.observe(viewLifecycleOwner) { dismissed ->
            if (dismissed) {
                requireDialog().dismiss()
            }
        }

        promptInfo = BiometricHelper.build(getString(R.string.ak_bio_prompt_title)).build()
        // The prompt has to exist before the observer below can call authenticate. The view model
        // and the success and error strings are passed to BiometricHelper.create.
        biometricPrompt = BiometricHelper.create(
            this,
            viewModel,
            getString(R.string.ak_glucose_alarm_volume_bio_prompt_success),
            getString(R.string.ak_glucose_alarm_volume_bio_prompt_error)
        )

        viewModel.showBiometricAuthentication.observe(viewLifecycleOwner) { show ->
            if (show) {
                // The screen is logged only when the flag is true, right before the prompt is
                // shown.
                logScreenAppeared()
                biometricPrompt.authenticate(promptInfo)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts every time the fragment returns to the foreground.
        viewModel.timerResume()
    }

    override fun onStop() {
        super.onStop()
        // This stops the timer whenever the fragment is no longer visible.
        viewModel.timerStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.bottom_sheet_corner_radius))
            .build()
        val drawable = MaterialShapeDrawable(shapeAppearanceModel)
        drawable.setTint(resources.getColor(R.color.bottom_sheet_background, null))

        binding.sliderCell.run {
            // The slider range is 0 to 375.
            valueTo = 375F
            valueFrom = 0F

            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}

                override fun onStopTrackingTouch(slider: Slider) {
                }
            })

            // The fromUser flag is ignored, so value changes set in code reach the view model too.
            // Values are rounded before they are sent, so 187.6 becomes 188.
            addOnSliderValueChangedListener { _, value, _ ->
                viewModel.setTimerProgress(value.roundToInt())
            }
        }
    }

    /**
     * Koin resolves this view model lazily and scopes it to this fragment.
     */
    val viewModel: QuietModesVibrateTimerViewModel by viewModel<QuietModesVibrateTimerViewModel>()

    companion object {
        const val TAG: String = ""
    }
}
