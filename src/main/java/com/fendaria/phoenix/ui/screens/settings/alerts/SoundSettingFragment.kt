/*
 * Shows the radio-button list of sounds for one alert profile and sound setting type, and turns
 * events from the view model into navigation. Nav arguments build the view model. The data binding
 * is wired in onCreateView, and onViewCreated observes three LiveData streams: the initial button
 * id checks a radio cell, a conflicted-sounds list opens the sound list screen, and a sound
 * intensity click opens the confirmation screen. The two navigation bundles carry the profile type
 * and setting type, plus a sound or a sound list, under decoded keys.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.AbstractNavigationFragment
import app.ui.ActionIds
import app.ui.AlertResourceMapper
import app.ui.CharCodeMap
import app.ui.LiteralDecoder
import app.ui.PairKeyDecoder
import app.ui.ScreenFragment
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.ShortKeyDecoder
import app.ui.SoundSettingFragmentArgs
import app.ui.FragmentSoundSettingsBinding
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@ScreenFragment
class SoundSettingFragment : AbstractNavigationFragment() {

    /**
     * Lazily created with the nav arguments as parameters, so it must not be touched before the
     * fragment has its arguments, or requireArguments throws.
     */
    private val viewModel: SoundSettingViewModel by viewModel {
        getNavArgs()
    }

    lateinit var binding: FragmentSoundSettingsBinding

    /**
     * Select the radio button associated with the current sound
     */
    private fun selectRadioButton(view: View, buttonResId: Int?) {
        // A null or non-positive id leaves every cell unchecked.
        buttonResId?.takeIf { it > 0 }?.let { id ->
            view.findViewById<CellRadioButtonView>(id)!!.apply {
                radioButton.isChecked = true
                // Asks the parent to bring the checked cell into focus, so it is scrolled into
                // view.
                parent.requestChildFocus(this, this)
            }
        }
    }

    private fun getNavArgs(): ParametersHolder {
        // The view model gets the profile type first and the setting type second.
        return parametersOf(
            SoundSettingFragmentArgs.fromBundle(requireArguments()).profileType,
            SoundSettingFragmentArgs.fromBundle(requireArguments()).soundSettingType
        )
    }

    /**
     * Navigate on a sound intensity click, passing the selected sound or the default sound of the setting type
     */
    private fun onSoundChosen(chosen: Boolean?) {
        // Decode the text the selected sound's name must contain
        val markerBase = (SeedProvider.seed() xor 0x3659).toShort()
        // Each character's code is shifted back by (index * markerStep) xor markerBase, because
        // multiplication binds tighter than xor; with step 3 and base 5, index 2 gives 6 xor 5 =
        // 3.
        val markerStep = (SeedProvider.seed() xor 0x63fe).toShort()
        val markerCodes = IntArray("".length)
        val markerCursor = StringCursor("")
        var markerIndex = 0
        while (markerCursor.hasNext()) {
            val ch = markerCursor.next()
            val map = CharCodeMap.forChar(ch)
            markerCodes[markerIndex] = map.fromCode(map.toCode(ch) - (markerIndex * markerStep xor markerBase.toInt()))
            markerIndex++
        }
        val marker = String(markerCodes, 0, markerIndex)

        // runBlocking holds the main thread until the selected sound is loaded; a sound whose name
        // lacks the marker is replaced by the default sound for the setting type.
        val sound = runBlocking { viewModel.getSelectedSound() }.takeIf { it.name.contains(marker) }
            ?: AlertResourceMapper().defaultSoundFor(viewModel.soundSettingType)

        // Decode the bundle key of the alert profile type
        val profileBase = (SeedProvider.seed() xor 0x4222).toShort()
        val profileCodes = IntArray("".length)
        val profileCursor = StringCursor("")
        var profileIndex = 0
        while (profileCursor.hasNext()) {
            val ch = profileCursor.next()
            val map = CharCodeMap.forChar(ch)
            // Adds (profileBase xor index) to each code, so base 4 at index 1 adds 5.
            profileCodes[profileIndex] = map.fromCode((profileBase.toInt() xor profileIndex) + map.toCode(ch))
            profileIndex++
        }
        val profileKey = String(profileCodes, 0, profileIndex)

        // Decode the bundle key of the sound setting type
        val typeBase = (SeedSource.seed() xor 0x4acd).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = StringCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val map = CharCodeMap.forChar(ch)
            // Adds three times the base plus the index, so base 2 at index 1 adds 7.
            typeCodes[typeIndex] = map.fromCode(typeBase + typeBase + typeBase + typeIndex + map.toCode(ch))
            typeIndex++
        }
        val typeKey = String(typeCodes, 0, typeIndex)

        // The confirmation screen gets the profile type, the setting type and the chosen or
        // default sound.
        navigateTo(
            ActionIds.nav_sound_confirm,
            bundleOf(
                profileKey to viewModel.alertProfileType,
                typeKey to viewModel.soundSettingType,
                ShortKeyDecoder.decode("", (SeedSource.seed() xor 0x7364).toShort()) to sound
            )
        )
    }

    /**
     * Navigate to the list of conflicted sounds
     */
    private fun navigateToSoundList(conflictedSounds: List<String>?) {
        // A null or empty list navigates nowhere; the list becomes an array so the bundle can hold
        // it.
        conflictedSounds?.takeIf { it.isNotEmpty() }?.toTypedArray()?.let { sounds ->
            navigateTo(
                ActionIds.nav_sound_list, bundleOf(
                    TextDecoder.decode("", (SeedProvider.seed() xor 0x4c86).toShort()) to sounds,
                    PairKeyDecoder.decode(
                        "",
                        (SeedProvider.seed() xor 0x5f06).toShort(),
                        (SeedProvider.seed() xor 0x3f68).toShort()
                    ) to viewModel.alertProfileType,
                    StringDecoder.decode("", (SeedHolder.seed() xor 0x1d0c).toShort()) to viewModel.soundSettingType,
                    LiteralDecoder.decode("", (SeedProvider.seed() xor 0x5112).toShort()) to viewModel.selectedSound
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = FragmentSoundSettingsBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@SoundSettingFragment.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs after the base class has handled its own stop.
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        // Observers use the view lifecycle, so they are dropped when the view is destroyed and
        // added again when it is recreated.
        viewModel.initialButtonViewId.observe(viewLifecycleOwner) {
            selectRadioButton(view, it)
        }

        viewModel.conflictedSounds.observe(viewLifecycleOwner, ::navigateToSoundList)
        viewModel.soundIntensityClicked.observe(viewLifecycleOwner, ::onSoundChosen)
    }
}
