/*
 * Turns an Event3's eight boolean flags into a LiveData holding one ConflictDetail per set flag.
 * The flags are first copied into a fresh ScreenState3 along with the view model's resource
 * provider. They are then checked in a fixed order, and each set flag adds a title and message
 * read from that provider. A new LiveData is built on every call.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.common.model.ConflictDetail
import com.fendaria.common.model.ConflictDetailType

class ConflictListMapper(private val viewModel: PhoneConflictViewModel2) :

    Function1<Event3, MutableLiveData<List<ConflictDetail>>> {
    override fun invoke(event: Event3): MutableLiveData<List<ConflictDetail>> {
        val liveData = MutableLiveData<List<ConflictDetail>>()
        // A fresh state per call means no flags carry over from an earlier event.
        val state = ScreenState3()
        state.isConnected = event.flag0
        state.backgroundRestricted = event.flag1
        state.batteryOptimization = event.flag2
        state.badAlertState = event.flag3
        state.appTimeOff = event.flag4
        state.isLoading = event.flag5
        state.alarmsOff = event.flag6
        state.doNotDisturb = event.flag7
        val rp = viewModel.resourceProvider
        state.resourceProvider = rp

        val items = mutableListOf<ConflictDetail>()
        // Without a resource provider no text can be read, so the LiveData is returned holding an
        // empty list whatever the flags are.
        val res = state.resourceProvider ?: return liveData.also { it.value = items }

        // Items follow the order of these checks: with only flag0 and flag2 set, the list is
        // NotificationOff then BatteryOptimizationOn.
        if (state.isConnected) {
            items += ConflictDetail(res.getString(StringIds.notificationOffTitleRes), res.getString(StringIds.notificationOffMessageRes), ConflictDetailType.NotificationOff)
        }
        if (state.backgroundRestricted) {
            items += ConflictDetail(res.getString(StringIds.backgroundTitleRes), res.getString(StringIds.backgroundMessageRes), ConflictDetailType.BackgroundRestrictionOn)
        }
        if (state.batteryOptimization) {
            items += ConflictDetail(res.getString(StringIds.batteryTitleRes), res.getString(StringIds.batteryMessageRes), ConflictDetailType.BatteryOptimizationOn)
        }
        if (state.badAlertState) {
            items += ConflictDetail(res.getString(StringIds.badAlertTitleRes), res.getString(StringIds.badAlertMessageRes), ConflictDetailType.BadAlertState)
        }
        if (state.appTimeOff) {
            items += ConflictDetail(res.getString(StringIds.appTimeTitleRes), res.getString(StringIds.appTimeMessageRes), ConflictDetailType.AppTimeOff)
        }
        if (state.isLoading) {
            items += ConflictDetail(res.getString(StringIds.languageTitleRes), res.getString(StringIds.languageMessageRes), ConflictDetailType.LanguageUnsupported)
        }
        if (state.alarmsOff) {
            items += ConflictDetail(res.getString(StringIds.alarmsTitleRes), res.getString(StringIds.alarmsMessageRes), ConflictDetailType.AlarmsOff)
        }
        if (state.doNotDisturb) {
            items += ConflictDetail(res.getString(StringIds.alarmsTitleRes), res.getString(StringIds.dndMessageRes), ConflictDetailType.DoNotDisturbPermissionOff)
        }
        // Assigning value uses setValue, which LiveData allows only on the main thread, so this
        // mapper must be invoked from it.
        return liveData.apply { value = items }
    }
}
