/*
 * Shows a bottom sheet that asks the user to cancel the transmitter search or go back. When the
 * view model's express onboarding flag is set, the sheet is a Compose view; otherwise it is a
 * data-bound layout. Both forms send the two choices to the same view model handlers, along with
 * the nav controller. After the view exists, the fragment follows the view model's navigation
 * events and its dismiss flag.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds53
import app.ui.ResourceIds69
import app.ui.MarkerAnnotation
import app.ui.TransmitterCancelSearchBinding
import app.ui.TransmitterCancelSearchContent
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that lets the user cancel the transmitter search or go back.
 */
@MarkerAnnotation
internal class TransmitterCancelSearchDialogFragment : NavigationBottomSheet() {

  val viewModel: TransmitterCancelSearchDialogViewModel by viewModel()

  override fun getTheme(): Int = ResourceIds69.bottomSheetTheme

  lateinit var binding: TransmitterCancelSearchBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding is inflated before the branch, so the lateinit field is set even when the
    // Compose view is returned.
    binding = DataBindingUtil.inflate(inflater, ResourceIds53.transmitterCancelSearchLayout, container, false)
    // Show the sheet fully expanded and let it be dismissed without a collapsed step
    requireDialog().setOnShowListener { dialogInterface ->
      val bottomSheet = (dialogInterface as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
      BottomSheetBehavior.from(bottomSheet).apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isHideable = true
      }
    }

    // This branch returns early, so super.onCreateView and the binding setup below it are skipped.
    if (viewModel.isExpressOnBoarding) {
      return ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          TransmitterCancelSearchContent(
            onCancelSearch = { viewModel.onCancelSearchClicked(this, findNavController()) },
            onGoBack = { viewModel.onGoBackClicked(this, findNavController()) },
          )
        }
      }
    }

    super.onCreateView(inflater, container, savedInstanceState)
    // With a lifecycle owner set, the layout's data-binding expressions follow LiveData in the
    // view model.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.observeNavigation(
      lifecycleOwner = viewLifecycleOwner,
      navId = { navigateTo(findNavController(), it) },
    )

    // In express mode the buttons belong to the composed content, so the binding's buttons get no
    // listeners.
    if (!viewModel.isExpressOnBoarding) {
      binding.positiveButton.setOnClickListener { viewModel.onCancelSearchClicked(it, findNavController()) }
      binding.negativeButton.setOnClickListener { viewModel.onGoBackClicked(it, findNavController()) }
    }

    viewModel.dismissDialog.observe(viewLifecycleOwner) {
      // Comparing to true means a null or false value never dismisses the sheet.
      if (it == true) {
        dismiss()
      }
    }
  }
}
