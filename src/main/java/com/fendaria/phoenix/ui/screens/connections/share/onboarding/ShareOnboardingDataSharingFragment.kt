/*
 * Inflates the data-sharing onboarding layout with data binding and attaches its view model and
 * the view's lifecycle to it. After the view exists, the toolbar is connected to the navigation
 * controller and the view model's navigation events are handled by NavigateOnboardingAction.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.NavigateOnboardingAction
import app.ui.ShareOnboardingDataSharingBinding
import app.ui.UiComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

@UiComponent
class ShareOnboardingDataSharingFragment : AbstractNavigationFragment() {

  /**
   * Koin resolves this lazily on first access, scoped to this fragment.
   */
  private val viewModel: ShareOnboardingDataSharingViewModel by viewModel()

  private lateinit var binding: ShareOnboardingDataSharingBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ShareOnboardingDataSharingBinding.inflate(inflater, container, false)

    binding.apply {
      this.viewModel = this@ShareOnboardingDataSharingFragment.viewModel
      // Tying bound LiveData to the view's lifecycle stops updates once the view is destroyed,
      // even while the fragment lives on.
      lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // binding is set in onCreateView, which runs before this method, so it is initialized here.
    val toolbar = binding.toolbar
    setupWithNavController(toolbar)
    viewModel.observeNavigation(viewLifecycleOwner, NavigateOnboardingAction(this, view))
  }
}
