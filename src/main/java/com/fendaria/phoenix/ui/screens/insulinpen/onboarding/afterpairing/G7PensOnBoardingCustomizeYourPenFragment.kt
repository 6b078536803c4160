/*
 * Shows the pen-customization onboarding screen: the layout is bound to a Koin-provided view
 * model, and the toolbar is set up differently for each pen brand. onCreateView must run first,
 * because onViewCreated uses the binding it stores. Navigation events from the view model are
 * passed to navigateTo with the root view.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.FragmentViewBindingDelegates
import app.ui.G7CustomizeYourPenBinding
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.SetupToolbarHelper
import app.ui.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensOnBoardingCustomizeYourPenFragment : SetupToolbarHelper() {
  private val viewModel: G7PensOnBoardingCustomizeYourPenViewModel by viewModel()
  private var binding: G7CustomizeYourPenBinding by (FragmentViewBindingDelegates.bind(this))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = G7CustomizeYourPenBinding.inflate(inflater, container, false).also {
      it.viewModel = viewModel
      // The view lifecycle owner keeps layout observers tied to the view, not the fragment, so
      // they stop when the view is destroyed.
      it.lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Back presses call the view model's cancel-setup dialog instead of leaving the screen
    // directly.
    backPressed { viewModel.showCancelSetupDialog(binding.toolbar) }

    viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })

    when (viewModel.insulinPenBrand) {
      InsulinPenBrand.PelbeRa -> {
        // Hide the cancel menu item and let the navigation icon open the cancel dialog instead
        binding.toolbar.menu.findItem(R.id.cancel_setup).isVisible = false
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        binding.toolbar.setNavigationOnClickListener {
          viewModel.showCancelSetupDialog(binding.toolbar)
        }
      }
      InsulinPenBrand.LillyTempo -> {
        setupWithNavController(binding.toolbar)
        // The navigation icon is cleared after setup, so this brand shows no navigation icon in
        // the toolbar.
        binding.toolbar.navigationIcon = null
        showCancelSetupDialog(binding.toolbar) { viewModel.showCancelSetupDialog(binding.toolbar) }
      }
    }
  }
}
