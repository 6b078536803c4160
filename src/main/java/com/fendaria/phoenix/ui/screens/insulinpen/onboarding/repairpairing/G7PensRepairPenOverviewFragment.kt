/*
 * Shows the repair-pen overview screen by binding its layout to a view model, with two ways out:
 * the toolbar's cancel item and the action button. Each one logs the nav controller with a button
 * action, then passes an action id to the view model. Navigation values the view model emits go to
 * navigateTo along with the root view.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.RepairPenOverviewBinding2
import app.ui.ResourceIds35
import app.ui.SetupToolbarHelper
import app.ui.autoCleared

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
public class G7PensRepairPenOverviewFragment : SetupToolbarHelper() {
  private val viewModel: G7PensRepairPenOverviewViewModel by viewModel()

  private var binding: RepairPenOverviewBinding2 by autoCleared()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment returns the root and the framework attaches it.
    binding = RepairPenOverviewBinding2.inflate(inflater, container, false)
    // Using the view's lifecycle lets data-bound observers stop when the view is destroyed, even
    // while the fragment lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val appBar = binding.toolbar
    setupWithNavController(appBar)
    // Tied to viewLifecycleOwner, so the navigation observer is removed with this view.
    viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
    val menuItem = binding.toolbar.menu.findItem(ResourceIds35.cancelMenuItem)
    menuItem.title = addSpanToMenuItem(menuItem.title.toString())
    binding.toolbar.setOnMenuItemClickListener { item ->
      if (item.itemId == ResourceIds35.cancelMenuItem) {
        val navController = findNavController()
        viewModel.logNavId(navController, ButtonAction.Cancel)
        viewModel.navigateTo(ResourceProvider.actionFromRepairPenOverviewToCancelRepairPenDialog)
        true
      } else {
        // Returning false leaves every other menu item unhandled here.
        false
      }
    }
    binding.actionButton.setOnClickListener {
      val navController = findNavController()
      viewModel.logNavId(navController, ButtonAction.Next)
      viewModel.navigateTo(ResourceProvider.actionFromRepairPenOverviewToG7PensOnBoardingPairToApp)
    }
  }
}
