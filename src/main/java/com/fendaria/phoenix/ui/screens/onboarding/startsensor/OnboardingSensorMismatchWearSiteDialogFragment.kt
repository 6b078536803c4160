/*
 * Shows a bottom sheet dialog that binds its layout to a shared view model and stays on screen
 * until its own action or navigation closes it. onCreateView inflates the binding and sets up the
 * sheet when it is shown. onViewCreated then wires the action button, the back key and navigation,
 * so it relies on the binding already existing. Screen appear and disappear events go to
 * bulkDataLogger as coroutine jobs.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.ui.BottomSheetConfig
import common.CipherKeys
import app.ui.NavigationBottomSheet
import app.ui.OnboardingSensorMismatchDialogBinding
import app.ui.ScreenEntryPoint
import app.ui.SensorMismatchDisappearLogger
import app.ui.SensorMismatchScreenLogger
import app.ui.SensorMismatchViewModelProvider
import common.StringCipher
import common.ThemeStyles
import app.ui.WearSiteMismatchClickListener
import app.ui.WearSiteMismatchNavigation
import app.ui.observeNavigation
import app.ui.viewBinding

import kotlin.LazyThreadSafetyMode

@ScreenEntryPoint
class OnboardingSensorMismatchWearSiteDialogFragment : NavigationBottomSheet() {

    /**
     * Created once, on first access, under a lock. Both onCreateView and onViewCreated then reuse
     * the same instance.
     */
    private val viewModel: OnboardingSensorMismatchDialogViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SensorMismatchViewModelProvider(this, null, null)
    )

    private var binding: OnboardingSensorMismatchDialogBinding by viewBinding()

    override fun getTheme(): Int = ThemeStyles.DrawerDialog

    override fun logScreenAppeared() {
        bulkDataLogger.launchCoroutine { SensorMismatchScreenLogger(this@OnboardingSensorMismatchWearSiteDialogFragment).log() }
    }

    override fun logScreenDisappeared() {
        bulkDataLogger.launchCoroutine(SensorMismatchDisappearLogger(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must be assigned before any binding access below, or the viewBinding delegate has no
        // value to return.
        binding = OnboardingSensorMismatchDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The listener runs only when the dialog is shown, after the sheet view exists.
        // requireDialog throws if the fragment has no dialog yet.
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
            // The shared configuration runs first, so the behavior settings below are applied
            // after it.
            BottomSheetConfig.configure(bottomSheetDialog)
            // Keep the sheet fully expanded and prevent the user from dragging or hiding it
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.isDraggable = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(WearSiteMismatchClickListener(this))
        this.view?.let {
            it.isFocusableInTouchMode = true
            // The view needs focus to receive key events at all.
            it.requestFocus()
            // Consume the back key so the dialog cannot be dismissed with it
            it.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        // Observing through viewLifecycleOwner stops navigation handling once the view is
        // destroyed.
        viewModel.observeNavigation(viewLifecycleOwner, WearSiteMismatchNavigation(this))
    }

    companion object {
        @JvmField
        val tag: String = StringCipher.decode(
            "",
            (CipherKeys.key() xor 0x48ed).toShort(),
            (CipherKeys.key() xor 0x2ac).toShort()
        )
    }

}
