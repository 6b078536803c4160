/*
 * Shows a dialog where the user enters a profile name, either to create a new profile or to rename
 * one, depending on the navigation arguments passed to the view model. onCreateDialog inflates the
 * binding and builds the alert dialog. onCreateView returns that same binding root. onViewCreated
 * wires the Save button and the name field once the dialog is shown. The dialog closes itself only
 * when showProfileCreatedDialog emits true.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.AddNewProfileBinding
import support.AddNewProfileDialogArgs
import app.ui.BaseDialogFragment
import app.ui.ButtonName
import app.ui.ContextInitializer
import app.ui.MarkerAnnotation
import support.R

@MarkerAnnotation
class AddNewProfileDialog : BaseDialogFragment() {

  /**
   * The arguments are read inside this lambda, so requireArguments runs only when viewModel is
   * first used in onCreateDialog.
   */
  val viewModel: AddNewProfileViewModel by viewModel {
    parametersOf(
      AddNewProfileDialogArgs.fromBundle(requireArguments()).profileName,
      AddNewProfileDialogArgs.fromBundle(requireArguments()).changeProfileName
    )
  }

  /**
   * Assigned in onCreateDialog and then read in onCreateView and onViewCreated, so it relies on
   * the dialog being built before the view.
   */
  lateinit var binding: AddNewProfileBinding

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    ContextInitializer.initialize(requireContext())
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = AddNewProfileBinding.inflate(layoutInflater)
    binding.viewModel = viewModel
    // The positive button gets a null listener here so that the click handler set in onViewCreated
    // replaces the default one, which would dismiss the dialog on any click.
    val dialog = MaterialAlertDialogBuilder(requireContext())
      .setView(binding.root)
      .setPositiveButton(R.string.positive, null)
      .setNegativeButton(getString(R.string.negative)) { _, _ ->
        viewModel.logNavId(findNavController(), ButtonName.Cancel)
      }
      .create()
    dialog.setOnShowListener {
      dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The superclass result is discarded and the root already placed in the dialog is returned,
    // with lifecycleOwner letting bound LiveData update the layout.
    super.onCreateView(inflater, container, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val dialog = requireDialog() as AlertDialog
    dialog.setOnShowListener {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
        isEnabled = false
        setOnClickListener {
          viewModel.logNavId(findNavController(), ButtonName.Save)
          val model = viewModel
          // If either check fails, the click does nothing and the dialog stays open for
          // correction.
          if (model.isNameValid(model._profileName) && model.isNameNotUsed(model._profileName)) {
            // Renaming an existing profile updates its display name first
            if (model.changeProfileName) {
              model.alertSettings.setDisplayProfileName(model._profileName.trim())
              model.launchCoroutine { model.saveProfileName() }
            } else {
              model.launchCoroutine { model.createNewProfile() }
            }
          }
        }
      }
      dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_gradient_accent)

      binding.editProfileName.apply {
        requestFocus()
        setText(viewModel.profileName)
        // Puts the cursor after any prefilled name, so a four-letter name leaves it at position 4.
        setSelection(text.length)
        // Attached after setText, so the prefilled name does not trigger validation.
        doAfterTextChanged { editable ->
          viewModel.profileName = editable.toString()
          viewModel.setErrorMessageIfTextIsInvalid()
        }
      }
    }
    viewModel.showProfileCreatedDialog.observe(viewLifecycleOwner) { created ->
      if (created) {
        dismiss()
      }
    }
  }
}
