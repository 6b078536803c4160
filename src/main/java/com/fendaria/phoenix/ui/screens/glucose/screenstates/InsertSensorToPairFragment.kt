/*
 * Hosts a screen whose layout is data-bound to InsertSensorToPairViewModel. The view is inflated
 * and bound first, then the toolbar is wired to the nav controller and the view model's navigation
 * requests are handed to an InsertSensorNavigationAction built from this fragment and its root
 * view.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.InsertSensorNavigationAction
import app.ui.InsertSensorToPairBinding
import app.ui.NavigationScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

@NavigationScreen
class InsertSensorToPairFragment : AbstractNavigationFragment() {
   private val viewModel by viewModel<InsertSensorToPairViewModel>()
   /**
    * Assigned in onCreateView, so onViewCreated can read it; any access before then throws because
    * it is lateinit.
    */
   lateinit var binding: InsertSensorToPairBinding
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
      binding = InsertSensorToPairBinding.inflate(inflater, container, false)

      binding.viewModel = viewModel
      // The view lifecycle, not the fragment's, so bound data stops updating once the view is
      // destroyed.
      binding.lifecycleOwner = viewLifecycleOwner

      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      setupWithNavController(binding.toolbar)

      // Observation is scoped to the view lifecycle owner.
      viewModel.observeNavigation(viewLifecycleOwner, InsertSensorNavigationAction(this, view))
   }
}
