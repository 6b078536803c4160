/*
 * Records one OS user activity per call: app-launched when the launch flag is already set,
 * otherwise app-installed, each with the app version and package name as metadata.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

class AppLaunchRecorder(private val logger: BulkDataLoggerImpl) {
    suspend fun record() {
        if (logger.bulkDataUtils.hasAppLaunched()) {
            logger.bulkDataUtils.addUserActivityRecord(
                activityPlatform = ActivityPlatform.OS,
                activityType = UserActivityType.AppLaunched,
                metadata = BulkMetadata(sourceAppVersion = logger.deviceInfoProvider.appVersion, appId = logger.appInfoProvider.appPackageName)
            )
        } else {
            logger.bulkDataUtils.addUserActivityRecord(
                activityPlatform = ActivityPlatform.OS,
                activityType = UserActivityType.AppInstalled,
                metadata = BulkMetadata(sourceAppVersion = logger.deviceInfoProvider.appVersion, appId = logger.appInfoProvider.appPackageName)
            )
            // Set only after the install record, so later calls take the launch branch instead of
            // logging another install.
            logger.bulkDataUtils.appLaunched()
        }
    }
}
