/*
 * Suspending block that logs one user activity record: a screen display caused by the language
 * control appearing. The device language code and user account COR come from the logger's device
 * info. They are wrapped in bulk metadata and passed, with the category and source, to the user
 * activity logger.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

import kotlinx.coroutines.CoroutineScope

class LanguageControlLogCoroutine(private val impl: BulkDataLoggerImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val deviceLangCode = impl.deviceInfo.getDeviceLanguageCode()
        val userAccountCOR = impl.deviceInfo.getUserAccountCOR()
        val activityCategory = ActivityCategory.DisplayingScreen
        val activitySource = ActivitySource.LanguageControlAppearing
        val metadata = BulkMetadata(deviceLanguageCode = deviceLangCode, userAccountCOR = userAccountCOR)
        impl.userActivityLogger.addUserActivityRecord(activityCategory, activitySource, metadata)
    }
}
