package app.ui

import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.toMap

/**
 * The bulk-data logger the events screens inject as [IDexBulkDataLogger]: each call records one user-activity event
 * through [eventLogger]. The event's type is what the user did ([UserActivity]), its sub type the screen it happened
 * on, and its extra details (title, button, search text, counts) a [BulkMetadata] map. Data entries are filed under
 * their bulk-data category and entry type instead.
 */
class AnalyticsLogger(private val eventLogger: IEventLogger) : IDexBulkDataLogger {

    /** What the user did; its name is the type of the event logged for it. */
    enum class UserActivity {
        ScreenAppeared,
        ScreenDisappeared,
        ButtonClicked,
        BackButtonClicked,
        Search,
        UIControlPress,
        MaxNumberOfPhotos,
        PhotoResponse
    }

    override fun createEventLog(
        event: EventCategory,
        bulkDataCategory: BulkDataCategory,
        deviceProfile: DeviceProfile
    ): EventLog = EventLog(bulkDataCategory.name, event.name, EventMapper.toMap(deviceProfile))

    override fun logScreenAppeared(screenName: String, topOfTheScreenTitle: String) {
        log(UserActivity.ScreenAppeared, screenName, BulkMetadata(Text = topOfTheScreenTitle.ifEmpty { null }))
    }

    override fun logScreenDisappeared(screenName: String, topOfTheScreenTitle: String, secondPassed: Long) {
        log(
            UserActivity.ScreenDisappeared,
            screenName,
            BulkMetadata(Text = topOfTheScreenTitle.ifEmpty { null }, Duration = secondPassed.toDouble())
        )
    }

    override fun logDataEntry(
        category: BulkDataCategory,
        type: BulkDataEntryType,
        metric: BulkDataEntryType,
        source: String
    ) {
        eventLogger.logEvent(
            EventLog(category.name, type.name, BulkMetadata(EntryType = metric.name, Location = source).toMap())
        )
    }

    override fun logButtonClicked(screenName: String, buttonName: String) {
        log(UserActivity.ButtonClicked, screenName, BulkMetadata(Name = buttonName))
    }

    override fun logBackButtonClicked(screenName: String) {
        log(UserActivity.BackButtonClicked, screenName, BulkMetadata())
    }

    override fun logSearch(searchText: String, resultCount: Int) {
        log(UserActivity.Search, "", BulkMetadata(Text = searchText, Value = resultCount.toString()))
    }

    override fun logUIControlPress(screenName: String, buttonTitle: String, actionValue: String) {
        log(UserActivity.UIControlPress, screenName, BulkMetadata(Name = buttonTitle, Value = actionValue))
    }

    override fun logMaxNumberOfPhotos(screenName: String) {
        log(UserActivity.MaxNumberOfPhotos, screenName, BulkMetadata())
    }

    override fun logPhotoResponse(screenName: String, number: Int, answer: Boolean) {
        log(UserActivity.PhotoResponse, screenName, BulkMetadata(Id = number.toString(), Value = answer.toString()))
    }

    private fun log(activity: UserActivity, screenName: String, metadata: BulkMetadata) {
        eventLogger.logEvent(EventLog(activity.name, screenName, metadata.toMap()))
    }
}
