/*
 * A non-dismissable onboarding bottom sheet that binds a view model to its layout, locks the sheet
 * fully expanded, swallows the back key, and passes clicks and navigation events to helper
 * objects. onCreateView creates the binding and registers the show listener, then onViewCreated
 * wires the button, key handling and navigation against the view lifecycle.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.FindSensorClickListener
import app.ui.FindSensorNavLambda
import app.ui.MarkerAnnotation
import app.ui.BottomSheetConfig
import app.ui.NavigationBottomSheet
import app.ui.OnboardingSensorMismatchDialogBinding
import app.ui.ResourceIds69
import app.ui.SensorMismatchScreenAppearedLogger
import app.ui.SensorMismatchLogCoroutine
import app.ui.SensorMismatchViewModelProvider2
import app.ui.observeNavigation
import app.ui.viewBinding

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@MarkerAnnotation
class OnboardingSensorMismatchFindSensorDialogFragment : NavigationBottomSheet() {
  /**
   * Built once on first access, which is the binding assignment in onCreateView; SYNCHRONIZED
   * guards concurrent first reads.
   */
  private val viewModel: OnboardingSensorMismatchDialogViewModel by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    SensorMismatchViewModelProvider2(this, null, null)
  )

  private var binding: OnboardingSensorMismatchDialogBinding by viewBinding()

  override fun getTheme(): Int = ResourceIds69.theme

  override fun logScreenAppeared() {
    bulkDataLogger.launchCoroutine(SensorMismatchScreenAppearedLogger(this))
  }

  override fun logScreenDisappeared() {
    bulkDataLogger.launchCoroutine { SensorMismatchLogCoroutine() }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = OnboardingSensorMismatchDialogBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    // Binds data-binding observers to the view lifecycle, so they stop when the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    // Runs when the dialog shows, after the sheet container exists; requireViewById throws if it
    // is absent.
    requireDialog().setOnShowListener { di ->
      val bottomSheetView = (di as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)

      BottomSheetConfig.configure(di)

      // expand it all the way
      BottomSheetBehavior.from(bottomSheetView).apply {
        // Expanded, not hideable and not draggable, so the user cannot swipe the sheet away.
        state = BottomSheetBehavior.STATE_EXPANDED
        isHideable = false
        isDraggable = false
      }
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.actionButton.setOnClickListener(FindSensorClickListener(this))

    // suppress back press
    this.view?.apply {
      // The view needs focus to receive key events; the listener returns true only for back,
      // consuming it and letting other keys through.
      isFocusableInTouchMode = true
      requestFocus()
      setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    viewModel.observeNavigation(viewLifecycleOwner, FindSensorNavLambda(this))
  }

  companion object {
    const val TAG_NAME = ""
  }
}
