/*
 * Marks the app as being in the foreground first, then logs an OS activity record that the app
 * entered the foreground, with default metadata.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

class SetForegroundCoroutine(val bulkDataLoggerImpl: BulkDataLoggerImpl) {
    suspend fun setForeground()
    {
        bulkDataLoggerImpl.bulkDataUtils.setIsInForeground(true)

        bulkDataLoggerImpl.bulkDataUtils.addUserActivityRecord(ActivityCategory.OS,
            ActivitySource.AppEnteredForeground, BulkMetadata()
        )
    }
}
