/*
 * Shows one alert profile and lets the user edit it. The fragment's Koin view model holds the
 * profile state, while the activity-scoped quiet-modes view model drives the banner. LiveData
 * observers copy the schedule times into fields, show confirmation snackbars and run navigation
 * requests. Row and button clicks go through companion helpers to view-model methods. The start
 * and stop rows open a time picker whose Save button starts disabled, and the chosen time goes
 * back to the view model through handleTimeSet.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.detail

import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.AlertProfileDetailsBinding
import app.ui.AlertProfileArgs6
import app.ui.AlertProfileDirections21
import app.ui.AlertTimePickerDialog
import app.ui.AbstractNavigationFragment
import app.ui.DialogHelper
import app.ui.R
import app.ui.ScreenFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Annotated with ScreenFragment and built on AbstractNavigationFragment, which supplies
 * setupWithNavController and navigateTo.
 */
@ScreenFragment
class AlertProfileDetailsFragment : AbstractNavigationFragment() {

    /**
     * Set in onCreateView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertProfileDetailsBinding

    /**
     * Schedule times in seconds since midnight, as read by showTimePicker through
     * TimeUnit.SECONDS. Each keeps the last non-null value from the view model's observers and
     * seeds the picker.
     */
    var startTime = 0L
    var stopTime = 0L

    /**
     * Resolved lazily on first use, with the level from the navigation arguments passed as a Koin
     * parameter. requireArguments throws if the fragment has no arguments.
     */
    private val viewModel: AlertsSettingsScreenViewModel by viewModel {
        parametersOf(AlertProfileArgs6.fromBundle(requireArguments()).level)
    }

    val toastUtil: ToastUtil by inject()

    /**
     * Scoped to the activity, so this screen shares the same banner instance with the activity's
     * other fragments.
     */
    private val quietModeViewModel: QuietModesBannerViewModel by activityViewModel()

    /** Inflate the layout and bind the view models. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached, because the fragment attaches the returned
        // root. The view lifecycle owner lets LiveData bindings in the layout update and stop
        // along with the view.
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
        // Nothing is refreshed while the alert schedule flag is off.
        if (viewModel.gcsFeatureFlagRelay.isAlertScheduleFeatureEnabled.value) {
            // runBlocking makes onResume wait on the calling thread until both suspending calls
            // return. The profile is reloaded only when the view model reports a change, but UI
            // events are issued on every resume.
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
        // The lookup can give null if the activity has no such view. The value goes as-is into
        // every snackbar call.
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.nav_bar_view)

        // A null name keeps the current toolbar title.
        viewModel.profileNameForToolbar.observe(viewLifecycleOwner) { name: String? ->
            if (name != null) {
                binding.toolbar.title = name
            }
        }
        setupWithNavController(binding.toolbar)

        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { actionId: Int -> navigateTo(view, actionId) })
        // The first handler takes plain action ids and the second takes directions objects, such
        // as the one built by the edit button.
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

        // Each snackbar observer checks for true and then posts null. LiveData gives the last
        // value to a new observer, so clearing it stops the snackbar from showing again when the
        // view is recreated.
        viewModel.showDaysUpdatedSnackbar.observe(viewLifecycleOwner) { show: Boolean? ->
            onDaysUpdatedSnackbar(this, view, bottomNavigationView, show)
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
            onStopTimeSnackbarShown(this, view, bottomNavigationView, show)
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
        binding.urgentLowSoonRow.setOnClickListener { onUrgentLowSoonClick(this, it) }
        binding.lowRow.setOnClickListener { onLowAlertClick(this, it) }
        binding.highRow.setOnClickListener { onHighAlertClick(this, it) }
        binding.risingFastRow.setOnClickListener { onRisingFastAlertClick(this, it) }
        binding.fallingFastRow.setOnClickListener { onFallingFastClick(this, it) }
        binding.signalLossRow.setOnClickListener { onSignalLossClick(this, it) }
        binding.briefSensorIssueRow.setOnClickListener { onBriefSensorIssueClick(this, it) }
        binding.technicalAlertsRow.setOnClickListener { onTechnicalAlertClick(this, it) }
        // Blocks the click handler until activation finishes. Any result reaches the UI through
        // observers, such as showAlertScheduleActivated.
        binding.activateButton.setOnClickListener {
            val viewModel = viewModel
            runBlocking { viewModel.activateAlertProfile() }
        }
        binding.scheduleRow.setOnClickListener { onSchedulingNavigate(this, it) }
        binding.deleteProfileButton.setOnClickListener { onDeleteProfileClick(this, it) }
        binding.editProfileButton.setOnClickListener {
            val viewModel = viewModel
            // Navigation goes through the view model, which hands the directions back through
            // observeNavigation.
            val directions = AlertProfileDirections21().actionWithProfile(true, viewModel.alertProfileType)
            viewModel.navigateTo(directions.actionId, directions)
        }
        binding.urgentLowSoonRow.setOnClickListener { onUrgentLowSoonClick(this, it) }
    }

    /** Show the time picker for the start or the stop time of the alert schedule. */
    private fun showTimePicker(isStartTime: Boolean) {
        // Converts the stored seconds to picker fields. For example, startTime 30600 gives hour 8
        // and minute 510 % 60 = 30.
        val hour: Int
        val minute: Long
        if (isStartTime) {
            hour = TimeUnit.SECONDS.toHours(startTime).toInt()
            minute = TimeUnit.SECONDS.toMinutes(startTime) % TimeUnit.HOURS.toMinutes(1L)
        } else {
            // A stop time past midnight is kept as a time of the following day
            if (stopTime - TimeUnit.DAYS.toSeconds(1L) > 0L) {
                // This changes the field itself. For example, stopTime 90000 becomes 3600, and the
                // picker shows 1:00.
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
            { timePicker, hourOfDay, minuteOfHour -> handleTimeSet(isStartTime, this, timePicker, hourOfDay, minuteOfHour) },
            hour,
            minute.toInt(),
            DateFormat.is24HourFormat(requireContext())
        )
        // Both buttons use the dialog itself as their click listener.
        timePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.save), timePickerDialog)
        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), timePickerDialog)
        // Save starts disabled each time the dialog is shown. It becomes enabled only after a key
        // press or a true value from saveButtonEnabled.
        timePickerDialog.setOnShowListener {
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
            DialogHelper.configure(timePickerDialog)
        }
        // The handler returns false, so the key still gets its normal handling after Save is
        // enabled.
        timePickerDialog.setOnKeyListener { dialog, keyCode, event -> onDialogKeyPressed(timePickerDialog, dialog, keyCode, event) }
        timePickerDialog.show()
        // Bound to the fragment's view lifecycle, not to the dialog, so this observer stays active
        // until the view is destroyed.
        this.viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { enabled: Boolean ->
            onDialogEnabledChanged(timePickerDialog, enabled)
        }
    }

    companion object {
        /**
         * Unlike the other snackbar handlers, this one also launches a refresh of the alert
         * schedule after clearing the event.
         */
        @JvmStatic
        fun onDaysUpdatedSnackbar(fragment: AlertProfileDetailsFragment, view: View, bottomNavigationView: BottomNavigationView?, show: Boolean?): Any {
            if (show == true) {
                fragment.toastUtil.showIconSnackBar(
                    view,
                    fragment.getString(R.string.days_updated),
                    R.drawable.ic_check_circle,
                    0,
                    null,
                    bottomNavigationView
                )
                val viewModel = fragment.viewModel
                viewModel._showDaysUpdatedSnackbar.postValue(null)
                viewModel.launchCoroutine { viewModel.refreshAlertSchedule() }
            }
            return Unit
        }

        @JvmStatic
        fun onStopTimeSnackbarShown(fragment: AlertProfileDetailsFragment, view: View, bottomNavigationView: BottomNavigationView?, show: Boolean?): Any {
            if (show == true) {
                fragment.toastUtil.showIconSnackBar(
                    view,
                    fragment.getString(R.string.stop_time_updated),
                    R.drawable.ic_check_circle,
                    0,
                    null,
                    bottomNavigationView
                )
                fragment.viewModel._showStopTimeUpdatedSnackbar.postValue(null)
            }
            return Unit
        }

        /**
         * The click helpers below pass the clicked view straight to the matching view-model
         * handler.
         */
        @JvmStatic
        fun onUrgentLowSoonClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickUrgentLowSoonAlertSettings(view)

        @JvmStatic
        fun onLowAlertClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickLowAlertSettings(view)

        @JvmStatic
        fun onHighAlertClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickHighAlertSettings(view)

        @JvmStatic
        fun onRisingFastAlertClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickRisingFastAlertSettings(view)

        @JvmStatic
        fun onFallingFastClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickFallingFastAlertSettings(view)

        @JvmStatic
        fun onSignalLossClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickSignalLossAlertSettings(view)

        @JvmStatic
        fun onBriefSensorIssueClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickBriefSensorIssueAlertSettings(view)

        @JvmStatic
        fun onTechnicalAlertClick(fragment: AlertProfileDetailsFragment, view: View) = fragment.viewModel.onClickTechnicalAlertSettings(view)

        /**
         * The clicked view is not used, and navigation uses a fixed action from ResourceProvider.
         */
        @JvmStatic
        fun onSchedulingNavigate(fragment: AlertProfileDetailsFragment, view: View) {
            fragment.viewModel.navigateTo(ResourceProvider.actionFromAlertProfileSettingsToScheduling)
        }

        @JvmStatic
        fun onDeleteProfileClick(fragment: AlertProfileDetailsFragment, view: View) {
            val viewModel = fragment.viewModel
            // The clicked view is logged before the delete-profile dialog is requested.
            viewModel.logNavId(view)
            viewModel.navigateTo(ResourceProvider.actionFromSecondaryAlertDetailsToDeleteProfileDialog)
        }

        /**
         * The chosen time goes only to the view model. The startTime and stopTime fields change
         * later, when the matching observer gets the new value.
         */
        @JvmStatic
        fun handleTimeSet(isStartTime: Boolean, fragment: AlertProfileDetailsFragment, timePicker: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
            val model = fragment.viewModel
            if (isStartTime) {
                model.launchCoroutine { model.setStartTime(hourOfDay, minuteOfHour) }
            } else {
                model.launchCoroutine { model.setStopTime(hourOfDay, minuteOfHour) }
            }
        }

        @JvmStatic
        fun onDialogKeyPressed(timePickerDialog: AlertTimePickerDialog, dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Any key event on the dialog, including a key release, enables Save.
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
            return false
        }

        @JvmStatic
        fun onDialogEnabledChanged(timePickerDialog: AlertTimePickerDialog, enabled: Boolean): Any {
            // The safe call skips the change when the dialog has no positive button.
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = enabled
            return Unit
        }
    }
}
