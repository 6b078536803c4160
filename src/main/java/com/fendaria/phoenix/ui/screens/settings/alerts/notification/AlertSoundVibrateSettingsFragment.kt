/*
 * Shows the alert sound and vibrate settings screen: three radio option rows, a list of
 * conflicting alerts, and footnotes that appear when a quiet mode affects the chosen setting. Two
 * view models feed it: the settings one is built from the fragment's navigation arguments, and the
 * quiet-modes banner one is bound into the included layout. The view is inflated in onCreateView,
 * and all observers are registered in onViewCreated against the view lifecycle, so binding exists
 * before any observer fires. Every change to the sound setting or to either quiet-mode flag goes
 * through onChangeSoundSetting, which picks which footnote, if any, is visible and which option
 * title carries the suffix.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AbstractNavigationFragment
import app.ui.AlertSoundVibrateSettingsBinding
import app.ui.AlertSoundVibrateSettingsFragmentArgs
import app.ui.ConflictingAlertsAdapter
import app.ui.GeneratedMarker
import app.ui.R
import app.ui.SeedProvider
import app.ui.TextDecoder
import app.ui.lazyViewModel
import app.ui.observeNavigation
import app.ui.parametersOf
import app.ui.viewModel
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

@GeneratedMarker
class AlertSoundVibrateSettingsFragment : AbstractNavigationFragment() {

    /**
     * Both constructor parameters come from the same argument bundle; requireArguments throws if
     * the fragment was created without one.
     */
    private val viewModel: AlertSoundVibrateSettingsViewModel by viewModel {
        parametersOf(
            AlertSoundVibrateSettingsFragmentArgs.fromBundle(requireArguments()).alertArgument,
            AlertSoundVibrateSettingsFragmentArgs.fromBundle(requireArguments()).optionArgument
        )
    }
    private val quietModeViewModel: QuietModesBannerViewModel
        by lazyViewModel(this, QuietModesBannerViewModel::class.java)

    /**
     * Set only in onCreateView; because it is lateinit, reading it earlier throws, and every
     * helper below depends on it.
     */
    lateinit var binding: AlertSoundVibrateSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment returns the root itself; the
        // view lifecycle owner lets LiveData expressions in the layout follow the view's
        // lifecycle.
        binding = AlertSoundVibrateSettingsBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.includedLayout.setViewModel(quietModeViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        // Null-asserted here, so an empty setting value would throw; the two flag observers below
        // skip a null setting instead.
        viewModel.soundSetting.observe(viewLifecycleOwner) { setting ->
            onChangeSoundSetting(setting!!)
        }
        // Re-evaluating with the current setting keeps the footnote correct when a quiet-mode flag
        // changes after the setting did.
        viewModel.isSilenceAllQuietModeApplicable.observe(viewLifecycleOwner) { _ ->
            viewModel.soundSetting.value?.let { setting -> onChangeSoundSetting(setting) }
        }
        viewModel.isVibrateQuietModeApplicable.observe(viewLifecycleOwner) { _ ->
            viewModel.soundSetting.value?.let { setting -> onChangeSoundSetting(setting) }
        }

        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int -> navigateTo(view, destinationId) }
        )
        viewModel.conflictAvailable.observe(viewLifecycleOwner) { available ->
            if (available) {
                binding.conflictTitle.visibility = View.VISIBLE
                binding.conflictDescription.visibility = View.VISIBLE
                val conflictList = binding.conflictList
                conflictList.layoutManager = LinearLayoutManager(activity)
                // The layout manager and adapter are recreated on each true value, using the view
                // model's conflictingAlerts at that moment.
                conflictList.adapter = ConflictingAlertsAdapter(viewModel.conflictingAlerts)
            } else {
                binding.conflictTitle.visibility = View.GONE
                binding.conflictDescription.visibility = View.GONE
            }
        }
        // Ordinals 0 and 3 share the first option row
        viewModel.soundSetting.observe(viewLifecycleOwner) { setting ->
            when (setting?.ordinal) {
                0, 3 -> binding.primaryOption.radioButton.isChecked = true
                1 -> binding.secondaryOption.radioButton.isChecked = true
                2 -> binding.tertiaryOption.radioButton.isChecked = true
            }
        }
        // Handles navigation both by destination id and by generated directions.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int -> navigateTo(view, destinationId) },
            { directions: NavDirections -> navigateTo(view, directions) }
        )
    }

    /**
     * Restores the plain option titles and hides both footnotes, removing any suffix that
     * showFootnotePointer appended.
     */
    private fun hideQuietModeDisplay() {
        with(binding) {
            primaryOption.setTitle(getString(R.string.primary_option_title))
            secondaryOption.setTitle(getString(R.string.secondary_option_title))
            tertiaryOption.setTitle(getString(R.string.tertiary_option_title))
            silenceAllFootnote.visibility = View.GONE
            vibrateFootnote.visibility = View.GONE
        }
    }

    /**
     * Silence-all takes precedence over vibrate. For example, with silence-all false and vibrate
     * true, any setting other than VIBRATE gets the suffix on its matching row and the vibrate
     * footnote; with VIBRATE selected, the titles are reset and no footnote shows. A null
     * silence-all flag in the vibrate branch changes nothing on screen.
     */
    private fun onChangeSoundSetting(setting: AlertSoundSetting) {
        if (viewModel.isSilenceAllQuietModeApplicable.value == true) {
            showSilenceAllQuietModeFootnote(setting)
        } else if (viewModel.isVibrateQuietModeApplicable.value == true) {
            if (setting == AlertSoundSetting.VIBRATE) {
                hideQuietModeDisplay()
            } else if (viewModel.isSilenceAllQuietModeApplicable.value == false) {
                showVibrateQuietModeFootnote(setting)
            }
        } else {
            hideQuietModeDisplay()
        }
    }

    /**
     * Rewrites all three titles on each call so only the matching row keeps the suffix; ordinal 3
     * marks the primary row just like 0, and any ordinal outside 0 to 3 throws.
     */
    private fun showFootnotePointer(setting: AlertSoundSetting) {
        val first = SeedProvider.seed()
        val second = SeedProvider.seed()
        // Appended to the title of the option matching the current setting
        val suffix = TextDecoder.decode(
            "",
            ((first or 0x3de8) and (first.inv() or 15848.inv())).toShort(),
            ((second or 0x3afa) and (second.inv() or 15098.inv())).toShort()
        )
        with(binding) {
            when (setting.ordinal) {
                0, 3 -> {
                    primaryOption.setTitle(getString(R.string.primary_option_title) + suffix)
                    secondaryOption.setTitle(getString(R.string.secondary_option_title))
                    tertiaryOption.setTitle(getString(R.string.tertiary_option_title))
                }
                1 -> {
                    secondaryOption.setTitle(getString(R.string.secondary_option_title) + suffix)
                    primaryOption.setTitle(getString(R.string.primary_option_title))
                    tertiaryOption.setTitle(getString(R.string.tertiary_option_title))
                }
                2 -> {
                    tertiaryOption.setTitle(getString(R.string.tertiary_option_title) + suffix)
                    primaryOption.setTitle(getString(R.string.primary_option_title))
                    secondaryOption.setTitle(getString(R.string.secondary_option_title))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The two footnotes are mutually exclusive, so each show method hides the other.
     */
    private fun showSilenceAllQuietModeFootnote(setting: AlertSoundSetting) {
        showFootnotePointer(setting)
        with(binding) {
            silenceAllFootnote.visibility = View.VISIBLE
            vibrateFootnote.visibility = View.GONE
        }
    }

    private fun showVibrateQuietModeFootnote(setting: AlertSoundSetting) {
        showFootnotePointer(setting)
        with(binding) {
            silenceAllFootnote.visibility = View.GONE
            vibrateFootnote.visibility = View.VISIBLE
        }
    }

}
