/*
 * Confirms that a secondary alert profile was created, using a bottom sheet that the user can
 * close only with its OK button. onCreateView binds the layout to a view model built for the
 * SECONDARY profile type and sets a show listener that keeps the sheet fully open. Pressing OK
 * logs the navigation, dismisses the sheet and then asks the view model to show the secondary
 * profile details.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.AddNewProfileBinding2
import app.ui.AppStyles
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * [NavigationBottomSheet] dialog shown once an alert profile has been created
 */

@MarkerAnnotation
class AlertProfileCreatedDialog : NavigationBottomSheet() {

    lateinit var binding: AddNewProfileBinding2
    private val viewModel: AddNewProfileViewModel by viewModel {
        // These two values are passed to the view model's constructor, so this sheet always works
        // on the SECONDARY profile type.
        parametersOf(AlertProfileType.SECONDARY, false)
    }

    override fun getTheme(): Int {
        return AppStyles.BottomSheetDialogTheme_Shadow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddNewProfileBinding2.inflate(inflater).also {
            it.profile = viewModel
            // Binding to the view's lifecycle lets LiveData in the layout update the UI and stop
            // observing once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        // The behaviour is set on show, once the sheet view has been laid out and its height is
        // known.
        requireDialog().setOnShowListener { onDialogShown(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener { onOkClicked() }
    }

    private fun onOkClicked() {
        // Logged before dismiss(), while this fragment can still find its NavController.
        viewModel.logNavId(this.findNavController(), ButtonAction.OK)

        dismiss()

        viewModel.launchCoroutine {
            viewModel.showSecondaryDetails()
        }
    }

    /**
     * Shows the sheet fully expanded; it can be neither collapsed nor hidden,
     * and the dialog can not be cancelled.
     */
    private fun onDialogShown(di: DialogInterface) {
        (di as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet).also {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
            // The peek height equals the full sheet height, so even a collapsed sheet would show
            // all of it.
            behavior.peekHeight = it.height
        }

        // Back presses and outside taps no longer close the dialog, so the user must close it with
        // OK.
        isCancelable = false
    }
}
