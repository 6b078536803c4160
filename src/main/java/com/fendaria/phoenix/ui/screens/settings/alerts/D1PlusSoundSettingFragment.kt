/*
 * Shows a screen of radio-button cells for choosing an alert sound and connects it to a
 * SoundSettingViewModel built from the fragment's arguments. onCreateView inflates the data-bound
 * layout and gives it the view model and the view's lifecycle owner. onViewCreated then observes
 * the view model's LiveData to check the selected cell, label the default-sound cell, and navigate
 * to the conflict-resolution or sound-intensity screen. The binding is assigned in onCreateView
 * and must exist before onViewCreated reads its toolbar.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.CharDecoder2
import app.ui.FragmentSoundSettingsBinding
import app.ui.MarkerAnnotation
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.StringDecoder14
import app.ui.StringDecoder6
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.phoenix.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Handles setting the preference for an alert sound.
 */
@MarkerAnnotation
class D1PlusSoundSettingFragment : AbstractNavigationFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var binding: FragmentSoundSettingsBinding

    /**
     * Koin creates this view model lazily on first access, which is in onCreateView. parametersOf
     * hands the fragment's argument bundle, which may be null, to the view model's definition.
     */
    private val viewModel: SoundSettingViewModel by viewModel { parametersOf(arguments) }

    override fun onCreateView(inflater: LayoutInflater, container:
    ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSoundSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // the layout once the view is destroyed, even though the fragment itself can outlive its
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onStop() {
        super.onStop()
        // Forwards the stop to the view model only after the fragment's own stop handling has run.
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setupWithNavController(toolbar)

        // Observers tied to viewLifecycleOwner are removed with the view, so the captured view is
        // not touched after it is destroyed. onSoundRadioChecked ignores a null id or an id of
        // zero or below.
        viewModel.initialButtonViewId.observe(viewLifecycleOwner) { buttonId ->
            onSoundRadioChecked(view, buttonId)
        }

        // Zero stands for no default cell. For any other id, findViewById returns null when the id
        // is not in this layout, so the safe call skips setting the subtitle.
        viewModel._defaultSoundViewId.observe(viewLifecycleOwner) { defaultId ->
            if (defaultId != 0)
                view.findViewById<CellRadioButtonView>(defaultId)?.
                alertCellSetSubtitleText(R.string.default_sound)
        }

        // The emitted value is ignored; every emission navigates to the screen for resolving sound
        // conflicts.
        viewModel.conflictedSounds.observe(viewLifecycleOwner) {
            onSoundsConflictedCallback(this@D1PlusSoundSettingFragment)
        }

        // Each emission navigates to the sound-intensity screen through the generated directions
        // action.
        viewModel.soundIntensityClicked.observe(viewLifecycleOwner) {
            val action = D1PlusSoundSettingFragmentDirections.
            actionD1PlusSoundSettingFragmentToSoundIntensitySettingFragment()
            findNavController().navigate(action)
        }
    }

    companion object {

        @JvmField
        val TAG: String = StringDecoder6.decode("", (SeedProvider.seed() xor 0x5E5D).toShort())

        /**
         * Navigates with the nav controller of the fragment passed in, so it is only called from
         * an observer while that fragment is attached.
         */
        private fun onSoundsConflictedCallback(fragment: D1PlusSoundSettingFragment) {
            fragment.findNavController().
            navigate(D1PlusSoundSettingFragmentDirections.actionDeviceAlertSettingFragmentToResolveSoundConflictsFragment())
        }

        /**
         * Only a positive id is looked up. For example, an id of 0 or null does nothing, while the
         * id of a cell that has a radio button checks that button. Checking the button is the only
         * visible effect of this method.
         */
        private fun onSoundRadioChecked(view: View, id: Int?) {
            id?.let { alertViewId ->
                if (alertViewId > 0) {
                    val alertView : CellRadioButtonView? = view.findViewById(alertViewId)
                    if (alertView != null) {
                        val radioButton: CompoundButton? = alertView.radioButton
                        if (radioButton != null) {
                            radioButton.isChecked = true
                            // Asking the parent to focus the cell lets an enclosing scroll
                            // container bring the newly selected cell into view.
                            alertView.parent.requestChildFocus(alertView, alertView)
                        } else {
                            // Builds a message for the missing radio button; the result is not used.
                            val charKey = (SeedProvider2.seed() xor 0x5C9F).toShort()
                            val charOffset = (SeedProvider2.seed() xor 0x1B13).toShort()
                            val cursor = StringCursor("")
                            val chars = IntArray("".length)
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val decoder = CharDecoder2.forChar(c)
                                chars[index] = decoder.encodeChar(charKey + index + decoder.decodeChar(c) - charOffset)
                                index++
                            }
                            StringBuilder().append(String(chars, 0, index)).append(alertViewId).toString()
                        }
                    } else {
                        val otherView: View? = view.findViewById(alertViewId)
                        if (otherView != null) {
                            // Builds a message naming the unexpected view type; the result is not used.
                            val simpleName = otherView.javaClass.simpleName
                            val builder = StringBuilder()
                            val prefixKey = (SeedProvider3.seed() xor 0x456C).toShort()
                            val prefixCursor = StringCursor("")
                            val prefixChars = IntArray("".length)
                            var prefixIndex = 0
                            while (prefixCursor.hasNext()) {
                                val c = prefixCursor.next()
                                val decoder = CharDecoder2.forChar(c)
                                prefixChars[prefixIndex] =
                                    decoder.encodeChar(decoder.decodeChar(c) - (prefixKey + prefixKey + prefixIndex))
                                prefixIndex++
                            }
                            val prefixed = builder.append(String(prefixChars, 0, prefixIndex)).append(simpleName)
                            val suffixKey = (SeedSource.seed() xor 0xffff9a1b.toInt()).toShort()
                            val suffixCursor = StringCursor("")
                            val suffixChars = IntArray("".length)
                            var suffixIndex = 0
                            while (suffixCursor.hasNext()) {
                                val c = suffixCursor.next()
                                val decoder = CharDecoder2.forChar(c)
                                suffixChars[suffixIndex] =
                                    decoder.encodeChar(decoder.decodeChar(c) - (suffixKey + suffixKey + suffixKey + suffixIndex))
                                suffixIndex++
                            }
                            prefixed.append(String(suffixChars, 0, suffixIndex)).append(alertViewId).toString()
                        } else {
                            // Builds a message for the missing view; the result is not used.
                            StringDecoder14.decode("",
                                (SeedProvider3.seed() xor 0x540F).toShort(),
                                (SeedProvider3.seed() xor 0xA68).toShort()) + alertViewId
                        }
                    }
                }
            }
        }
    }

}
