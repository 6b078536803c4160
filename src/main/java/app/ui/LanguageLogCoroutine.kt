/*
 * Adds a user activity record saying the language control disappeared, filled with the language
 * code and account value read from the logger's device info.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

class LanguageLogCoroutine(
    private val bulkDataLogger: BulkDataLoggerImpl
) {
    
    /**
     * This is a suspend function, so it must be called from a coroutine; both values are read
     * before the record is added.
     */
    suspend fun logLanguageChange() {
        val deviceLanguageCode = bulkDataLogger.deviceInfo.deviceLanguageCode
        val userAccountCOR = bulkDataLogger.deviceInfo.userAccountCOR
        
        bulkDataLogger.activityLogger.addUserActivityRecord(
            ActivityCategory.DisplayingScreen,
            ActivitySource.LanguageControlDisappearing,
            BulkMetadata(
                deviceLanguageCode = deviceLanguageCode,
                userAccountCOR = userAccountCOR
            )
        )
    }
}
