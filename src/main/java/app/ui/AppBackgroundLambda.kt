package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

/**
 * Lambda invoked when the app goes to the background.
 * Clears the cached id, marks the app as not in the foreground and records the AppEnteredBackground activity.
 */
class AppBackgroundLambda(private val bulkDataCoordinator: BulkDataCoordinator) {

    suspend operator fun invoke(){
        bulkDataCoordinator.cachedId = null
        bulkDataCoordinator.bulkDataUtils.setIsInForeground(false)
        bulkDataCoordinator.bulkDataUtils.addUserActivityRecord(ActivityPlatform.OS,
            UserActivityType.AppEnteredBackground, BulkMetadata())
    }
}
