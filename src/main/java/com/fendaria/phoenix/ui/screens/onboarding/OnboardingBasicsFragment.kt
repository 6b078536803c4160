/*
 * Shows the onboarding basics screen by inflating a data-bound layout and giving it a
 * Koin-provided view model. Navigation runs through the view model's action ids, and the
 * continue-text flag it owns is cleared before each navigation so that onResume can hide the title
 * image later.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.AppEntryPoint
import app.ui.OnboardingBasicsBinding
import app.ui.applyWindowInsets
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@AppEntryPoint
class OnboardingBasicsFragment : AbstractNavigationFragment() {
  private var binding: OnboardingBasicsBinding by viewBinding()
  private val onboardingBasicsViewModel: OnboardingBasicsViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // False keeps the root unattached, because the fragment manager adds the returned view to the
    // container.
    binding = OnboardingBasicsBinding.inflate(inflater, container, false)
    binding.basicsViewModel = onboardingBasicsViewModel
    // Using the view's lifecycle lets LiveData expressions in the layout update and stop with this
    // view rather than the fragment.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Hide the title image once the continue text has been hidden
    if (onboardingBasicsViewModel.continueTextVisible.value == false) {
      binding.titleImage.visibility = View.INVISIBLE
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.applyWindowInsets()
    setupWithNavController(binding.toolbar)
    // The flag is cleared before navigating, so when the user returns to this screen, onResume
    // sees false and hides the title image.
    onboardingBasicsViewModel.observeNavigation(viewLifecycleOwner, { action: Int ->
      onboardingBasicsViewModel._continueTextVisible.value = false
      navigateTo(view, action)
    })
  }
}
