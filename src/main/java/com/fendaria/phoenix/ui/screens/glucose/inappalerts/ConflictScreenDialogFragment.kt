/*
 * Shows a bottom sheet that lists the conflicting alert keys passed in the fragment arguments,
 * with one button that closes it and one that leads on to sound settings. The view model is scoped
 * to the parent fragment, so the alert profile type and alert type it holds are shared with that
 * parent. The companion's extension builds a bundle from those view model values and picks one of
 * two navigation actions from isD1Plus. onDialogShow opens a shown sheet fully expanded, with no
 * collapsed stop.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AlertSettingsArgs9
import app.ui.ConflictDialogClickListener
import app.ui.ConflictDialogDismissListener
import app.ui.ConflictDialogShowListener
import app.ui.FieldCodec
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.ResourceIds35
import app.ui.ResourceIds69
import app.ui.SoundConflictDialogBinding
import app.ui.SoundSettingsAdapter
import app.ui.StringCursor
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * This Dialog shows a list of conflicting alerts and can lead to the sound settings
 * of the affected alert.
 */

@MarkerAnnotation
class ConflictScreenDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SoundConflictDialogBinding
    /**
     * Scoping to requireParentFragment() shares one instance with the parent, so values the parent
     * set are read here. The dialog must be shown as a child fragment, or requireParentFragment()
     * throws IllegalStateException.
     */
    private val viewModel: SoundConflictScreenDialogViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Stays null until onViewCreated copies the argument keys into it.
     */
    private var conflictAlerts: List<String>? = null

    override fun getTheme(): Int = ResourceIds69.bottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SoundConflictDialogBinding.inflate(inflater, container, false)
        // The listener is attached here, before the dialog is shown, so it runs on the first show.
        requireDialog().setOnShowListener(ConflictDialogShowListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet no longer cancel it, so the buttons become the usual way out.
        requireDialog().setCanceledOnTouchOutside(false)
        val args =
            AlertSettingsArgs9.fromBundle(requireArguments())
        // If alertKeys is null, the list stays null and the !! below throws NullPointerException,
        // so the arguments must carry the keys.
        conflictAlerts = args.alertKeys?.toList()
        with(binding.alertList) {
            layoutManager = LinearLayoutManager(activity)
            adapter = SoundSettingsAdapter(conflictAlerts!!, true)
        }
        binding.negativeButton.setOnClickListener(ConflictDialogDismissListener(this))
        binding.positiveButton.setOnClickListener(ConflictDialogClickListener(this))
    }

    companion object {

        /**
         * Declared as an extension on the fragment, so viewModel and findNavController() resolve
         * against the receiving instance even though it lives in the companion.
         */
        internal fun ConflictScreenDialogFragment.navigateToSoundSettings() {
            // Bundle keys are kept encoded and decoded at runtime
            val profileKeySeed = (KeySeed.current() xor 0x1cb3).toShort()
            val profileKeyStep = (KeySeed.current() xor 0x79b1).toShort()
            val profileKeyChars = IntArray("".length)
            val profileKeyCursor = StringCursor("")
            var profileKeyLength = 0
            // Each encoded character is decoded, shifted by an offset built from the seed, the
            // step and its position, and re-encoded. The first key also XORs in a KeyTable entry,
            // cycled by position modulo the table size. The length counter tracks how many
            // characters were written, so the String is built from that part only.
            while (profileKeyCursor.hasNext()) {
                val encoded = profileKeyCursor.next()
                val codec = FieldCodec.of(encoded)
                val tableValue = KeyTable.keys[profileKeyLength % KeyTable.keys.size].toInt()
                profileKeyChars[profileKeyLength] = codec.encode(
                    codec.decode(encoded) +
                        (tableValue xor (profileKeySeed + profileKeySeed + profileKeyLength * profileKeyStep))
                )
                profileKeyLength++
            }
            val profileTypeKey = String(profileKeyChars, 0, profileKeyLength)

            val alertKeySeed = (KeySeed.current() xor 0x14f9).toShort()
            val alertKeyStep = (KeySeed.current() xor 0x131b).toShort()
            val alertKeyChars = IntArray("".length)
            val alertKeyCursor = StringCursor("")
            var alertKeyLength = 0
            while (alertKeyCursor.hasNext()) {
                val encoded = alertKeyCursor.next()
                val codec = FieldCodec.of(encoded)
                alertKeyChars[alertKeyLength] = codec.encode(
                    codec.decode(encoded) + ((alertKeyLength * alertKeyStep) xor alertKeySeed.toInt())
                )
                alertKeyLength++
            }
            val alertTypeKey = String(alertKeyChars, 0, alertKeyLength)

            // The two built keys carry the view model's profile type and alert type to the
            // destination.
            val bundle = bundleOf(
                profileTypeKey to viewModel.alertProfileType,
                alertTypeKey to viewModel.alertType
            )
            if (viewModel.isD1Plus) {
                val optionsBuilder = NavOptions.Builder()
                // Picks the destination to pop back to from the alert type, and any other type
                // falls back to the high alert destination. With inclusive false, that destination
                // stays on the back stack and only the entries above it are removed.
                val popUpTo = when (viewModel.alertType) {
                    SoundSettingType.HIGH_ALERT -> ResourceIds35.highAlert
                    SoundSettingType.LOW_ALERT -> ResourceIds35.lowAlert
                    SoundSettingType.BRIEF_SENSOR_ISSUE -> ResourceIds35.briefSensorIssue
                    SoundSettingType.SIGNAL_LOSS -> ResourceIds35.signalLoss
                    SoundSettingType.TECHNICAL_ALERTS -> ResourceIds35.technicalAlerts
                    else -> ResourceIds35.highAlert
                }
                val navOptions = optionsBuilder.setPopUpTo(popUpTo, inclusive = false).build()
                findNavController().navigate(
                    ResourceProvider.actionFromConflictDialogToD1PlusSoundSettingsScreen,
                    bundle,
                    navOptions,
                )
            } else {
                // No NavOptions are passed here, so the back stack is left as it is.
                findNavController().navigate(
                    ResourceProvider.actionFromConflictDialogToSoundSettingsScreen,
                    bundle
                )
            }
        }

        internal fun onDialogShow(dialog: DialogInterface) {
            // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.requireViewById<View>(
                R.id.design_bottom_sheet
            )
            // Expanded together with skipCollapsed means that dragging down hides the sheet
            // instead of stopping at the peek height, which hideable allows.
            BottomSheetBehavior.from(bottomSheet).also {
                it.setState(BottomSheetBehavior.STATE_EXPANDED)
                it.setSkipCollapsed(true)
                it.setHideable(true)
            }
        }
    }
}
