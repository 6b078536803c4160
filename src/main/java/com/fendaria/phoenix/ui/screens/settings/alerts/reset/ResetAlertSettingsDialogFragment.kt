/*
 * Shows a confirmation dialog for resetting alert settings. A Material alert dialog wraps a
 * data-binding layout that is bound to a lazily resolved view model. Its two buttons hand off to
 * listener objects that receive this fragment. onCreateDialog runs before onCreateView, so the
 * binding exists by the time onCreateView returns its root.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.reset

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialFadeThrough
import app.ui.BaseDialogFragment
import app.ui.FragmentProvider9
import app.ui.MarkerAnnotation
import app.ui.ResetAlertCancelListener
import app.ui.ResetAlertSettingsViewModelProvider
import app.ui.ResetAlertsClickListener
import app.ui.ResourceIds79
import app.ui.ResetAlertSettingsDialogBinding
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class ResetAlertSettingsDialogFragment : BaseDialogFragment() {

    // Resolved on first use, with this fragment as the owner
    val viewModel: ResetAlertSettingsDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ResetAlertSettingsViewModelProvider(this, null, FragmentProvider9(this), null, null)
    )
    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ResetAlertSettingsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the fade-through animation played when this fragment exits.
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ResetAlertSettingsDialogBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Ties binding updates to the activity's lifecycle rather than this fragment's view
        // lifecycle.
        binding.lifecycleOwner = requireActivity()
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setNegativeButton(getString(ResourceIds79.reset_alert_settings_dialog_negative_button), ResetAlertCancelListener(this))
            .setPositiveButton(getString(ResourceIds79.reset_alert_settings_dialog_positive_button), ResetAlertsClickListener(this))
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns the same root view already placed in the dialog by onCreateDialog.
        return binding.root
    }
}
