/*
 * Shows an email form whose view model is keyed by the logId navigation argument, and connects the
 * form to it. onCreateView inflates the data binding and attaches the view model. onViewCreated
 * runs afterwards and reads that binding to wire the toolbar, the clear icon, the input background
 * that shows errors, and navigation events.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import app.ui.R
import app.ui.ShareInviteFollowerEmailBinding
import app.ui.ShareInviteFollowerEmailFragmentArgs
import app.ui.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@MarkerAnnotation
class ShareInviteFollowerEmailFragment : AbstractNavigationFragment() {

  // The view model is created with the value passed in the navigation arguments.
  private val viewModel: ShareInviteFollowerEmailViewModel by viewModel {
    // requireArguments throws if the fragment was started without an arguments bundle.
    parametersOf(ShareInviteFollowerEmailFragmentArgs.fromBundle(requireArguments()).logId)
  }

  private var binding: ShareInviteFollowerEmailBinding by autoCleared()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ShareInviteFollowerEmailBinding.inflate(inflater, container, false).apply {
      viewModel = this@ShareInviteFollowerEmailFragment.viewModel
      // Binding to the view lifecycle lets LiveData expressions update the layout and stop once
      // the view is destroyed.
      lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupWithNavController(binding.toolbar)
    binding.emailLayout.setEndIconOnClickListener {
      viewModel.logNavId(it)
      // postValue clears the email on a later main-thread pass, not before this listener returns.
      viewModel.email.postValue("")
    }
    // An empty validation message means the email has no error.
    viewModel.emailValidationError.observe(viewLifecycleOwner) { errorMessage ->
      binding.emailInput.setBackgroundResource(
        if (errorMessage.isEmpty()) {
          R.drawable.share_invite_follower_email_edit_text_no_error_background
        } else {
          R.drawable.share_invite_follower_email_edit_text_error_background
        }
      )
    }
    // Both callbacks are handled the same way, by navigateTo with this view.
    viewModel.observeNavigation(
      viewLifecycleOwner,
      { navigateTo(view, it) },
      { navigateTo(view, it) }
    )
  }
}
