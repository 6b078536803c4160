package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AlertTimePickerViewModel
import app.ui.ScreenName
import app.ui.ViewModelMarker
import java.util.concurrent.TimeUnit

/**
 * The hours/minutes picker of a follower notification's delay in the invitation flow. Nothing is stored here:
 * the picked delay goes back to the notification settings screen (its save listener hands [currentDelay] and
 * [delaySettingType] to the previous back stack entry).
 */
@ViewModelMarker
class ShareInviteFollowerDelayHoursMinutesViewModel(
    resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    private val hours: Int,
    private val minutes: Int,
    val delaySettingType: NotificationSettingsDelaySettingType,
    profileType: AlertProfileType,
) : AlertTimePickerViewModel(resourceProvider, bulkDataLogger, profileType) {

    /** The follower notifications whose delay can be picked, with the delays the picker allows. */
    enum class NotificationSettingsDelaySettingType(
        val alertType: AlertTypes,
        val minDelayInMinutes: Int,
        val maxDelayInMinutes: Int,
    ) {
        LOW_NOTIFICATION(AlertTypes.Low, PICKER_MIN_DELAY, PICKER_MAX_DELAY),
        HIGH_NOTIFICATION(AlertTypes.High, PICKER_MIN_DELAY, PICKER_MAX_DELAY),
        NO_DATA_NOTIFICATION(AlertTypes.SignalLoss, PICKER_MIN_DELAY, PICKER_MAX_DELAY),
    }

    override val screenName: ScreenName = ScreenName.TimePickerDialog

    override val dialogTitle: String = resourceProvider.getAlertTypeTitle(delaySettingType.alertType).orEmpty()

    override val dialogLabel: String = dialogTitle

    override val maxHours: Int? = TimeUnit.MINUTES.toHours(delaySettingType.maxDelayInMinutes.toLong()).toInt()

    init {
        launchCoroutine { loadSettings() }
    }

    override suspend fun loadSettings() {
        originalDelay = TimeUnit.HOURS.toMinutes(hours.toLong()).toInt() + minutes
        setIndices(originalDelay)
    }

    // The delay is handed back by the screen; saving only keeps it in the allowed range and closes the picker.
    override suspend fun saveSettings() {
        keepCurrentTimeInRange()
        onCancel(false)
    }

    override fun isCurrentTimeTooHigh(): Boolean = currentDelay > delaySettingType.maxDelayInMinutes

    override fun isCurrentTimeTooLow(): Boolean = currentDelay < delaySettingType.minDelayInMinutes

    override fun setCurrentDelayToMinimum() {
        setIndices(delaySettingType.minDelayInMinutes)
    }

    override fun setCurrentDelayToMaximum() {
        setIndices(delaySettingType.maxDelayInMinutes)
    }

    companion object {
        // The picker's own range: whole hours up to its last hour, minutes in its steps
        const val PICKER_MIN_DELAY = 0
        const val PICKER_MAX_DELAY = AlertTimePickerViewModel.VALID_HOURS_MAX * 60
    }
}
