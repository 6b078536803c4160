/*
 * Builds the screen for editing an invitation's nickname and email. onCreateView inflates a
 * data-bound layout tied to the view model. onViewCreated then fills the nickname, email and
 * email-validity values from the view model's container and wires the toolbar to the nav
 * controller. Validity LiveData set the background tint, label styles and confirmation text.
 * onCreateView must run first, since `binding` is lateinit.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import app.ui.AbstractNavigationFragment
import app.ui.EditInvitationArgsProvider
import app.ui.EditInvitationDirectionsHandler
import app.ui.EditInvitationParametersProvider
import app.ui.InvitationEditNavigator
import app.ui.InviteFollowerViewModelProvider
import app.ui.MarkerAnnotation
import app.ui.ResourceIds
import app.ui.ShareInviteFollowerEditInvitationBinding
import kotlin.LazyThreadSafetyMode

/**
 * UI code to edit the Name & Email Address of an invitation to a New Follower.
 */
@MarkerAnnotation
class ShareInviteFollowerEditInvitationFragment : AbstractNavigationFragment() {
  /**
   * NONE mode adds no locking; the first read is in onCreateView on the main thread.
   */
  val viewModel: ShareInviteFollowerEditInvitationViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    InviteFollowerViewModelProvider(this, null, EditInvitationArgsProvider(this), null, EditInvitationParametersProvider(this))
  )

  lateinit var binding: ShareInviteFollowerEditInvitationBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false for attach lets the fragment host the returned root; setting lifecycleOwner
    // makes layout expressions follow LiveData only while the view exists.
    binding = ShareInviteFollowerEditInvitationBinding.inflate(inflater, container, false).apply {
      viewModel = this@ShareInviteFollowerEditInvitationFragment.viewModel
      lifecycleOwner = viewLifecycleOwner
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // These observers are added before the values are posted below, so the posted nickname and
    // email also re-run the save-enabled updates.
    viewModel.nickname.observeForever { viewModel.updateSaveEnabled() }
    viewModel.email.observeForever { viewModel.updateInviteFollowerSaveEnabled() }

    // If an edited nickname and email address are passed in, use them.
    viewModel.nickname.postValue(viewModel.container.nickname ?: "")
    viewModel.email.postValue(viewModel.container.email ?: "")
    // postValue applies later on the main thread; a null container email is passed to isEmailValid
    // as is.
    viewModel.isEmailValid.postValue(viewModel.isEmailValid(viewModel.container.email))

    NavigationUI.setupWithNavController(binding.toolbar, findNavController())
    binding.toolbar.setNavigationIcon(ResourceIds.navigationIcon)

    binding.nicknameLayout.setEndIconOnClickListener { viewModel.copySendingAccountToNickname() }
    binding.emailLayout.setEndIconOnClickListener { viewModel.copySendingEmailAddressToEmailAddress() }

    viewModel.isNicknameValid.observe(viewLifecycleOwner, Observer { nicknameValid ->
      binding.invitationBackground.drawable.setTint(
        requireContext().getColor(
          if (nicknameValid) ResourceIds.secondaryVariantColor else ResourceIds.backgroundColor
        )
      )
    })

    // A valid email gives the nickname label Body2 and the email label Body1; an invalid one swaps
    // them and picks the invalid body text.
    viewModel.isEmailValid.observe(viewLifecycleOwner, Observer { emailValid ->
      binding.nicknameStart.setTextAppearance(
        if (emailValid) ResourceIds.textAppearanceBody2 else ResourceIds.textAppearanceBody1
      )
      binding.emailStart.setTextAppearance(
        if (emailValid) ResourceIds.textAppearanceBody1 else ResourceIds.textAppearanceBody2
      )
      binding.confirmationRequestBody.setText(
        if (emailValid) {
          ResourceIds.invite_email_validation_body_valid
        } else ResourceIds.invite_email_validation_body_invalid)
    })

    // Navigation events from the view model go to these handlers while the view lifecycle is
    // active.
    viewModel.observeNavigation(
      viewLifecycleOwner,
      InvitationEditNavigator(this, view),
      EditInvitationDirectionsHandler(this, view)
    )
  }

}
