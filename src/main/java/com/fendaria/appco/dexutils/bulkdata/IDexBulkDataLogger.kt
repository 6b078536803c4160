package com.fendaria.appco.dexutils.bulkdata

import app.ui.BulkDataCategory
import app.ui.BulkDataEntryType
import app.ui.DeviceProfile
import app.ui.EventCategory
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog

interface IDexBulkDataLogger {

    /**
     * Creates and returns a new [EventLog] based on the provided category and device profile.
     *
     * @param event The event category to be used in the event log.
     * @param bulkDataCategory The bulk data category associated with the event
     * @param deviceProfile The device profile containing relevant device-related information.
     * @return The created [EventLog].
     */
    fun createEventLog(
        event: EventCategory,
        bulkDataCategory: BulkDataCategory,
        deviceProfile: DeviceProfile
    ): EventLog

    /**
     * Logs the appearance of a screen.
     *
     * This method should be called when a user navigates to a specific screen in the app.
     *
     * @param screenName The name of the screen.
     * @param topOfTheScreenTitle An optional title of the top area of the screen, defaults to an empty string.
     */
    fun logScreenAppeared(screenName: String, topOfTheScreenTitle: String = "")

    /**
     * Logs the disappearance of a screen.
     *
     * This method should be called when a user navigates away from a specific screen in the app.
     *
     * @param screenName The name of the screen.
     * @param topOfTheScreenTitle An optional title of the top area of the screen, defaults to an empty string.
     * @param secondPassed Optional duration (in seconds) the screen was visible to the user.
     */
    fun logScreenDisappeared(
        screenName: String,
        topOfTheScreenTitle: String = "",
        secondPassed: Long = 0
    )

    /**
     * Logs the entry of data.
     *
     * @param category The [BulkDataCategory] to which the entry belongs.
     * @param type The [BulkDataEntryType] indicating the type of entry.
     * @param metric The [BulkDataEntryType] specifying a metric associated with this entry.
     * @param source A [String] that describes the source of the entry.
     */
    fun logDataEntry(
        category: BulkDataCategory,
        type: BulkDataEntryType,
        metric: BulkDataEntryType,
        source: String
    )

    /**
     * Logs a button click event.
     *
     * This method should be called when a specific button on a screen is clicked.
     *
     * @param screenName The name of the screen where the button was clicked.
     * @param buttonName The name of the button that was clicked.
     */
    fun logButtonClicked(screenName: String, buttonName: String)

    /**
     * Logs the event when a user clicks the back button at a specified screen.
     *
     * This method should be called to record the click of the back button on a specific screen.
     *
     * @param screenName The name of the screen where the back button was clicked.
     */
    fun logBackButtonClicked(screenName: String)

    /**
     * Logs a search event.
     *
     * This method should be called to record a search event.
     * It requires the search text and the result count.
     *
     * @param searchText The text of the search query.
     * @param resultCount The count of search results returned.
     */
    fun logSearch(searchText: String, resultCount: Int)

    /**
     * Logs an interaction with a UI control on a screen.
     *
     * This method should be called when a user interacts with a control such as a button or switch.
     *
     * @param screenName The name of the screen where the interaction occurred.
     * @param buttonTitle The title of the button or control that was interacted with.
     * @param actionValue The value representing the action taken.
     */
    fun logUIControlPress(
        screenName: String,
        buttonTitle: String,
        actionValue: String
    )

    /**
     * Logs the maximum number of photos submitted.
     *
     * This method should be called to record the total number of photos submitted
     * on a specific screen.
     *
     * @param screenName The name of the screen where the photos were submitted.
     */
    fun logMaxNumberOfPhotos(screenName: String)

    /**
     * Logs the response to a photo submission or interaction.
     *
     * This method records the action taken on a photo on a screen and indicates whether the action was successful.
     *
     * @param screenName The name of the screen where the photo submission or interaction occurred.
     * @param number The number associated with the photo action.
     * @param answer Indicates whether the action was successful (true) or not (false).
     */
    fun logPhotoResponse(
        screenName: String,
        number: Int,
        answer: Boolean
    )
}
