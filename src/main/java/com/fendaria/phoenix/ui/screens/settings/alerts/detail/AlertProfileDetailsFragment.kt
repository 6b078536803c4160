package com.fendaria.phoenix.ui.screens.settings.alerts.detail

import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.AlertProfileDetailsBinding
import app.ui.AlertProfileDetailsFragmentArgs
import app.ui.AlertProfileDetailsFragmentDirections
import app.ui.AlertTimePickerDialog
import app.ui.BaseFragment
import app.ui.DialogHelper
import app.ui.R
import app.ui.ScreenFragment
import app.ui.activityScopedViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@ScreenFragment
class AlertProfileDetailsFragment : BaseFragment() {

    lateinit var binding: AlertProfileDetailsBinding

    var startTime = 0L
    var stopTime = 0L

    private val viewModel: AlertsSettingsScreenViewModel by viewModel {
        parametersOf(AlertProfileDetailsFragmentArgs.fromBundle(requireArguments()).alertProfile)
    }

    val toastUtil: ToastUtil by inject()

    private val quietModeViewModel: QuietModesBannerViewModel by activityScopedViewModel(QuietModesBannerViewModel::class.java)

    /** Inflate the layout and bind the view models. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertProfileDetailsBinding.inflate(inflater, null, false).also {
            it.setViewModel(viewModel)
            it.setLifecycleOwner(viewLifecycleOwner)
            it.quietModesBanner.setViewModel(quietModeViewModel)
        }
        return binding.root
    }

    /** Refresh the alert profile when the alert schedule feature is enabled. */
    override fun onResume() {
        super.onResume()
        if (viewModel.gcsFeatureFlagRelay.isAlertScheduleFeatureEnabled.value) {
            runBlocking {
                if (viewModel.isAlertProfileChanged) {
                    viewModel.onAlertProfileChanged()
                }
                viewModel.issueUiEvents()
            }
        }
    }

    /** Wire up the toolbar, navigation, observers and click listeners. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_bar_view)

        viewModel.profileNameForToolbar.observe(viewLifecycleOwner) { name: String? ->
            if (name != null) {
                binding.toolbar.title = name
            }
        }
        setupWithNavController(binding.toolbar)

        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { actionId: Int -> navigateTo(view, actionId) })
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { actionId: Int -> navigateTo(view, actionId) },
            { directions -> navigateTo(view, directions) }
        )

        binding.startTimeRow.setOnClickListener { showTimePicker(true) }
        binding.stopTimeRow.setOnClickListener { showTimePicker(false) }

        viewModel.startTimeObserver.observe(viewLifecycleOwner) { time: Long? ->
            if (time != null) {
                startTime = time
            }
        }
        viewModel.stopTimeObserver.observe(viewLifecycleOwner) { time: Long? ->
            if (time != null) {
                stopTime = time
            }
        }

        viewModel.showDaysUpdatedSnackbar.observe(viewLifecycleOwner) { show: Boolean? ->
            if (show == true) {
                toastUtil.showIconSnackBar(
                    view,
                    getString(R.string.days_updated),
                    R.drawable.ic_check_circle,
                    0,
                    null,
                    bottomNavigationView
                )
                val viewModel = viewModel
                viewModel._showDaysUpdatedSnackbar.postValue(null)
                viewModel.launchCoroutine { viewModel.refreshAlertSchedule() }
            }
        }
        viewModel.showStartTimeUpdatedSnackbar.observe(viewLifecycleOwner) { show: Boolean? ->
            if (show == true) {
                toastUtil.showIconSnackBar(
                    view,
                    getString(R.string.start_time_updated),
                    R.drawable.ic_check_circle,
                    0,
                    null,
                    bottomNavigationView
                )
                viewModel._showStartTimeUpdatedSnackbar.postValue(null)
            }
        }
        viewModel.showStopTimeUpdatedSnackbar.observe(viewLifecycleOwner) { show: Boolean? ->
            if (show == true) {
                toastUtil.showIconSnackBar(
                    view,
                    getString(R.string.stop_time_updated),
                    R.drawable.ic_check_circle,
                    0,
                    null,
                    bottomNavigationView
                )
                viewModel._showStopTimeUpdatedSnackbar.postValue(null)
            }
        }
        viewModel.showAlertScheduleActivated.observe(viewLifecycleOwner) { show: Boolean? ->
            if (show == true) {
                toastUtil.showIconSnackBar(
                    view,
                    getString(R.string.alert_schedule_activated),
                    R.drawable.ic_check_circle,
                    0,
                    null,
                    bottomNavigationView
                )
                viewModel._showAlertScheduleActivated.postValue(null)
            }
        }

        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { actionId: Int -> navigateTo(view, actionId) })

        binding.urgentLowRow.setOnClickListener { viewModel.onClickUrgentLowSettings(it) }
        binding.urgentLowSoonRow.setOnClickListener { viewModel.onClickUrgentLowSoonAlertSettings(it) }
        binding.lowRow.setOnClickListener { viewModel.onClickLowAlertSettings(it) }
        binding.highRow.setOnClickListener { viewModel.onClickHighAlertSettings(it) }
        binding.risingFastRow.setOnClickListener { viewModel.onClickRisingFastAlertSettings(it) }
        binding.fallingFastRow.setOnClickListener { viewModel.onClickFallingFastAlertSettings(it) }
        binding.signalLossRow.setOnClickListener { viewModel.onClickSignalLossAlertSettings(it) }
        binding.briefSensorIssueRow.setOnClickListener { viewModel.onClickBriefSensorIssueAlertSettings(it) }
        binding.technicalAlertsRow.setOnClickListener { viewModel.onClickTechnicalAlertSettings(it) }
        binding.activateButton.setOnClickListener {
            val viewModel = viewModel
            runBlocking { viewModel.activateAlertProfile() }
        }
        binding.scheduleRow.setOnClickListener {
            viewModel.navigateTo(ResourceProvider.actionFromAlertProfileSettingsToScheduling)
        }
        binding.deleteProfileButton.setOnClickListener {
            val viewModel = viewModel
            viewModel.logNavId(it)
            viewModel.navigateTo(ResourceProvider.actionFromSecondaryAlertDetailsToDeleteProfileDialog)
        }
        binding.editProfileButton.setOnClickListener {
            val viewModel = viewModel
            val directions = AlertProfileDetailsFragmentDirections.actionToEditAlertProfile(true, viewModel.alertProfileType)
            viewModel.navigateTo(directions.actionId, directions)
        }
        binding.urgentLowSoonRow.setOnClickListener { viewModel.onClickUrgentLowSoonAlertSettings(it) }
    }

    /** Show the time picker for the start or the stop time of the alert schedule. */
    private fun showTimePicker(isStartTime: Boolean) {
        val hour: Int
        val minute: Long
        if (isStartTime) {
            hour = TimeUnit.SECONDS.toHours(startTime).toInt()
            minute = TimeUnit.SECONDS.toMinutes(startTime) % TimeUnit.HOURS.toMinutes(1L)
        } else {
            // A stop time past midnight is kept as a time of the following day
            if (stopTime - TimeUnit.DAYS.toSeconds(1L) > 0L) {
                stopTime -= TimeUnit.DAYS.toSeconds(1L)
            }
            hour = TimeUnit.SECONDS.toHours(stopTime).toInt()
            minute = TimeUnit.SECONDS.toMinutes(stopTime) % TimeUnit.HOURS.toMinutes(1L)
        }
        val viewModel = viewModel
        val context = requireContext()
        val timePickerDialog = AlertTimePickerDialog(
            viewModel,
            isStartTime,
            context,
            R.style.TimePickerDialogTheme,
            { _, hourOfDay, minuteOfHour ->
                if (isStartTime) {
                    val model = this.viewModel
                    model.launchCoroutine { model.setStartTime(hourOfDay, minuteOfHour) }
                } else {
                    val model = this.viewModel
                    model.launchCoroutine { model.setStopTime(hourOfDay, minuteOfHour) }
                }
            },
            hour,
            minute.toInt(),
            DateFormat.is24HourFormat(requireContext())
        )
        timePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.save), timePickerDialog)
        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), timePickerDialog)
        timePickerDialog.setOnShowListener {
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
            DialogHelper.configure(timePickerDialog)
        }
        timePickerDialog.setOnKeyListener { _, _, _ ->
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
            false
        }
        timePickerDialog.show()
        this.viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { enabled: Boolean ->
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = enabled
        }
    }
}
