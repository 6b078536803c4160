/*
 * Passes a bulk-data entry straight to the supplied logger.
 */
package app.ui

import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

object BulkDataLogging {

    /**
     * Callers skipping entryType must name subType, since it follows the Manual default.
     */
    @JvmStatic
    fun logEntry(
        logger: IDexBulkDataLogger,
        category: BulkDataCategory,
        entryType: BulkDataEntryType = BulkDataEntryType.Manual,
        subType: BulkDataEntryType,
        logDescription: String
    ) {
        logger.logDataEntry(category, entryType, subType, logDescription)
    }

}
