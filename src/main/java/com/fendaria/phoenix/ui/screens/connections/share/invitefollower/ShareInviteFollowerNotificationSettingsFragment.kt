/*
 * Edits the notification settings for a follower invitation, with a view model built from the
 * invitation and settings passed in the navigation arguments. When the view is created, the
 * fragment notifies the view model, sets up the toolbar and links three seek bars to the view
 * model's progress values. It also sends the view model's navigation events to navigateTo. Delay
 * values returned from another screen are clamped to their type's range and stored in the matching
 * delay value. Each of four switches logs its new state through logBulkData when clicked.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel.NotificationSettingsDelaySettingType
import app.ui.AbstractNavigationFragment
import app.ui.AlertType
import app.ui.AppScreen
import app.ui.DelaySettingResult
import app.ui.InviteFollowerSeekBarListener
import app.ui.LowProgressSeekBarListener
import app.ui.ShareInviteFollowerNotificationSettingsFragmentArgs
import app.ui.ShareInviteNotificationBinding
import app.ui.UrgentLowSeekBarListener
import app.ui.observeNavigation
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@AppScreen
class ShareInviteFollowerNotificationSettingsFragment : AbstractNavigationFragment() {
    /**
     * The arguments bundle is parsed once for each parameter, and parametersOf passes the
     * invitation first and the settings second.
     */
    val viewModel: ShareInviteFollowerNotificationSettingsViewModel by viewModel {
        parametersOf(
            ShareInviteFollowerNotificationSettingsFragmentArgs.fromBundle(requireArguments()).followerInvitation,
            ShareInviteFollowerNotificationSettingsFragmentArgs.fromBundle(requireArguments()).notificationSettings
        )
    }
    private var binding: ShareInviteNotificationBinding by viewBinding()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container. Setting the view
        // lifecycle as owner lets the layout's LiveData expressions update only while this view
        // exists.
        binding = ShareInviteNotificationBinding.inflate(inflater, container, false).apply {
            viewModel = this@ShareInviteFollowerNotificationSettingsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setupWithNavController(binding.toolbar)
        binding.toolbar.apply {
            // Only edit mode replaces the title and icon; otherwise the toolbar keeps what
            // setupWithNavController set.
            if (viewModel.isEdit) {
                setTitle(R.string.share_following_edit_settings)
                setNavigationIcon(R.drawable.ic_menu_close)
            }
        }
        binding.seekBarExtra.run {
            // The view model's value drives the bar's progress. Changes made by the user go
            // through the listener, which receives both this fragment and the bar.
            viewModel.urgentLowProgress.observe(requireActivity()) { progress = it }
            setOnSeekBarChangeListener(
                UrgentLowSeekBarListener(
                    this@ShareInviteFollowerNotificationSettingsFragment,
                    this
                )
            )
        }
        binding.seekBarSound.run {
            viewModel.lowProgress.observe(requireActivity()) { progress = it }
            setOnSeekBarChangeListener(
                LowProgressSeekBarListener(
                    this@ShareInviteFollowerNotificationSettingsFragment,
                    this
                )
            )
        }

        binding.seekBarAlert.run {
            // The high seek bar follows the same pattern as the two above, with its own listener
            // type.
            viewModel.highProgress.observe(requireActivity()) { progress = it }
            setOnSeekBarChangeListener(
                InviteFollowerSeekBarListener(this@ShareInviteFollowerNotificationSettingsFragment, this)
            )
        }

        // Both callbacks go to navigateTo with the same view, so this fragment handles either kind
        // of navigation event the same way.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )
        // Delay chosen on another screen comes back through the back stack entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DelaySettingResult>("")?.observe(viewLifecycleOwner) { result ->
                val delayInMinutes = result.delayInMinutes
                val type = result.type
                // For example, for a type with minimum 10 and maximum 60, a result of 75 is stored
                // as 60, 5 becomes 10 and 30 stays 30.
                val coercedDelay = delayInMinutes.coerceIn(type.minDelayInMinutes, type.maxDelayInMinutes)
                // Each delay type writes only its own LiveData, so a result never changes the
                // other two delays.
                when (type) {
                    NotificationSettingsDelaySettingType.LOW_NOTIFICATION ->
                        viewModel.lowDelayValue.value = coercedDelay
                    NotificationSettingsDelaySettingType.HIGH_NOTIFICATION ->
                        viewModel.highDelayValue.value = coercedDelay
                    NotificationSettingsDelaySettingType.NO_DATA_NOTIFICATION ->
                        viewModel.noDataDelayValue.value = coercedDelay
                }
            }
        binding.switchAlerts.run {
            // The listener is for clicks rather than check changes. A switch has already toggled
            // when onClick runs, so isChecked holds the new state and picks the on or off string.
            setOnClickListener {
                viewModel.logBulkData(
                    AlertType.UrgentLow,
                    getString(if (isChecked) R.string.share_switch_on else R.string.share_switch_off)
                )
            }
        }
        binding.switchVibrate.run {
            setOnClickListener {
                // The Low alert is logged from switchVibrate, in the same click-time pattern as
                // the urgent-low switch.
                viewModel.logBulkData(AlertType.Low, if (isChecked) "" else "")
            }
        }
        binding.switchHigh.run {
            setOnClickListener {
                viewModel.logBulkData(AlertType.High, if (isChecked) "" else "")
            }
        }
        binding.switchNoData.run {
            setOnClickListener {
                viewModel.logBulkData(AlertType.NoData, if (isChecked) "" else "")
            }
        }
    }

}
