/*
 * Presents a non-dismissable-by-outside-tap bottom sheet whose view model is built from three
 * navigation arguments: alertProfileType, alertType and soundIntensityLevel. The view model
 * supplies the radio cell to pre-check, performs the save and emits navigation events. Both the
 * save signal and the cancel button navigate with the same action, passing the profile and alert
 * type back in a bundle. The binding is assigned in onCreateView and then used in onViewCreated,
 * so that order must hold.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.NavigationBottomSheet
import app.ui.SoundIntensityLevelDialogBinding
import app.ui.SoundIntensityLevelDialogFragmentArgs
import app.ui.ThemeResources
import app.ui.observeNavigation
import app.ui.StringCipher
import app.ui.TextCipher
import app.ui.LabelCipher
import app.ui.KeyCipher
import app.ui.NameCipher
import app.ui.CipherSeed
import app.ui.TextSeed
import app.ui.LabelSeed
import app.ui.NameSeed
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SoundIntensityLevelDialogFragment(
) : NavigationBottomSheet() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SoundIntensityLevelDialogBinding

    /**
     * Koin creates the view model lazily on first access; requireArguments throws
     * IllegalStateException if the fragment was opened without arguments, and the bundle is parsed
     * once per parameter.
     */
    private val viewModel: SoundIntensityLevelDialogViewModel by viewModel {
        parametersOf(
            SoundIntensityLevelDialogFragmentArgs.fromBundle(requireArguments()).alertProfileType,
            SoundIntensityLevelDialogFragmentArgs.fromBundle(requireArguments()).alertType,
            SoundIntensityLevelDialogFragmentArgs.fromBundle(requireArguments()).soundIntensityLevel
        )
    }

    override fun getTheme(): Int {
        return ThemeResources.bottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: SoundIntensityLevelDialogBinding =
            SoundIntensityLevelDialogBinding.inflate(inflater, container, false).apply {
                this.viewModel = this@SoundIntensityLevelDialogFragment.viewModel
                // Using the view lifecycle stops the binding's observers when the view is
                // destroyed, even if the fragment itself survives.
                lifecycleOwner = getViewLifecycleOwner()
            }
        this.binding = binding
        // Show the sheet fully expanded, skipping the collapsed state, and allow it to be swiped away
        requireDialog().setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).requireViewById<View>(com.google.android.material.R.id.design_bottom_sheet).let { bottomSheet ->
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = true
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps no longer cancel the dialog, but it stays hideable by swipe.
        requireDialog().setCanceledOnTouchOutside(false)

        viewModel.run {

            // Only a non-null, positive id is looked up; otherwise no cell is checked.
            initialButtonViewId.observe(viewLifecycleOwner) { buttonId ->
                if (buttonId != null && buttonId > 0) {
                    view.findViewById<CellRadioButtonView>(buttonId).run {
                        radioButton.isChecked = true
                        // Asks the parent to give the checked cell focus so it is brought forward
                        // in the list.
                        parent.requestChildFocus(this, this)
                    }
                }
            }
            // Each emission sends the view model's profile and alert type under keys decoded at
            // runtime, then navigates with the conflict-dialog action.
            saveButtonClick.observe(viewLifecycleOwner) {
                val args =
                    bundleOf(
                        StringCipher.decode(
                            "",
                            (CipherSeed.value() xor 0x1d31).toShort(),
                            (CipherSeed.value() xor 0x4984).toShort()
                        ) to alertProfileType,
                        TextCipher.decode(
                            "",
                            (TextSeed.value() xor 0x2679).toShort(),
                            (TextSeed.value() xor 0x3c94).toShort()
                        ) to alertType
                    )
                NavHostFragment.findNavController(this@SoundIntensityLevelDialogFragment).navigate(
                    ResourceProvider.actionFromConflictDialogToSoundSettingsScreen,
                    args
                )
            }
        }

        binding.confirmButton.setOnClickListener {
            viewModel.run {
                // The save runs as a named job in the view model's job scope rather than directly
                // on the click.
                dexJobScope.addQuickJob(
                    NameCipher.decode("", (NameSeed.value() xor 0x863).toShort())
                ) {
                    saveSoundIntensityLevel()
                }
            }
        }
        // Any destination id the view model emits is forwarded to navigateTo with this fragment's
        // nav controller.
        viewModel.observeNavigation(viewLifecycleOwner, { destinationId ->
            navigateTo(findNavController(), destinationId)
        })
        // Cancel skips saving and navigates with the same action as the save path, though its
        // bundle keys come from separate decode calls.
        binding.cancelButton.setOnClickListener {
            val args =
                bundleOf(
                    LabelCipher.decode(
                        "",
                        (LabelSeed.value() xor 0x8f4).toShort()
                    ) to viewModel.alertProfileType,
                    KeyCipher.decode(
                        "",
                        (LabelSeed.value() xor 0x5cbf).toShort()
                    ) to viewModel.alertType
                )
            NavHostFragment.findNavController(this).navigate(
                ResourceProvider.actionFromConflictDialogToSoundSettingsScreen,
                args
            )
        }
    }
}
