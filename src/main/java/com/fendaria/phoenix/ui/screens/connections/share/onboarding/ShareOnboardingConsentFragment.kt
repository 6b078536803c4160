/*
 * Fragment that inflates a data-binding layout bound to a lazily created view model, then wires
 * the toolbar to the navigation controller and subscribes to the view model's LiveData streams and
 * an auth status stream, each through an adapter wrapping a handler built from this fragment. The
 * binding is assigned in onCreateView and read in onViewCreated, so that call order is required.
 * Every observer uses viewLifecycleOwner, so callbacks stop when the view is destroyed rather than
 * when the fragment is.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import app.ui.AbstractNavigationFragment
import app.ui.AuthStatusSource
import app.ui.DependencyResolver
import app.ui.FragmentProvider42
import app.ui.LiveDataHubProvider2
import app.ui.MarkerAnnotation
import app.ui.ObserverFunctionAdapter20
import app.ui.PopBackStackAction15
import app.ui.ResourceIds106
import app.ui.ShareConsentCallback
import app.ui.ShareConsentDialogHandler
import app.ui.ShareConsentLambda2
import app.ui.ShareConsentNavClickListener
import app.ui.ShareConsentNavigator
import app.ui.ShareOnboardingConsentBinding
import app.ui.ShareOnboardingConsentClickListener
import app.ui.ShareOnboardingViewModelProvider2
import app.ui.observeNavigation
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub

@MarkerAnnotation
public class ShareOnboardingConsentFragment() : AbstractNavigationFragment() {
  /**
   * NONE skips locking, so the first read must not race across threads; the first read here
   * happens in onCreateView.
   */
  private val viewModelLazy: Lazy<ShareOnboardingConsentViewModel> =
      lazy(LazyThreadSafetyMode.NONE,
          ShareOnboardingViewModelProvider2(this, null, FragmentProvider42(this), null, null))

  private val userRepositoryLazy: Lazy<UserKeyValueRepository> =
      DependencyResolver.inject(UserKeyValueRepository::class.java)

  /**
   * SYNCHRONIZED runs the initializer at most once even if several threads read it at the same
   * time.
   */
  private val liveDataHubLazy: Lazy<CgmCoreLiveDataHub> =
      lazy(LazyThreadSafetyMode.SYNCHRONIZED, LiveDataHubProvider2(this, null, null))

  public val viewModel: ShareOnboardingConsentViewModel
      get() = viewModelLazy.value

  /**
   * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
   */
  public lateinit var binding: ShareOnboardingConsentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = ShareOnboardingConsentBinding.inflate(inflater, container, false).apply {
      viewModel = this@ShareOnboardingConsentFragment.viewModel
      // Lets binding expressions observe the view model's LiveData for as long as the view lives.
      lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    with(binding.toolbar) {
      NavigationUI.setupWithNavController(this, navController)
      // Called after setupWithNavController so this icon replaces the one NavigationUI sets.
      setNavigationIcon(ResourceIds106.navigationIcon)
      // A toolbar holds one navigation click listener, so this replaces the one
      // setupWithNavController installed.
      setNavigationOnClickListener(ShareConsentNavClickListener(this@ShareOnboardingConsentFragment))
    }

    viewModel.observeNavigation(viewLifecycleOwner, ShareConsentNavigator(this,
        view))
    // Both lazy dependencies are resolved here at the latest, on first use.
    AuthStatusSource.getAuthStatus(userRepositoryLazy.value, liveDataHubLazy.value).observe(
        viewLifecycleOwner, ObserverFunctionAdapter20(ShareConsentCallback(this)))
    viewModel.showConsentWebActivity.observe(viewLifecycleOwner,
        ObserverFunctionAdapter20(ShareConsentLambda2(this)))
    binding.cancelButton.setOnClickListener(ShareOnboardingConsentClickListener(this))
    viewModel.showCancelDialog.observe(viewLifecycleOwner,
        ObserverFunctionAdapter20(ShareConsentDialogHandler(this)))
    viewModel.cancelConsent.observe(viewLifecycleOwner,
        ObserverFunctionAdapter20(PopBackStackAction15(this)))
  }
}
