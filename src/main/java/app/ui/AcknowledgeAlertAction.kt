/*
 * Logs a user's acknowledgement of an alert as a user activity record through the bulk data
 * logger. Only `AlertRecord` alerts are handled. Standard alerts are logged under the Alert
 * category with an `AlertAcknowledged` source, and their alert count is then reset. All other
 * alert records are logged as `TechnicalAlert` with an `Ack` source, and their count is left
 * unchanged.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

suspend fun AcknowledgeAlertAction(alert: TrendGraphBase, bulkDataLogger: BulkDataLoggerImpl, alertSource: AlertSource) {
    // This `when` has a single branch, so any `TrendGraphBase` that is not an `AlertRecord` falls
    // through without logging anything.
    when (alert) {
        is AlertRecord ->
            with(alert) {
                // `isStandardAlert` on the identifier is the only thing that chooses the category,
                // the source and whether the count is reset.
                if (isStandardAlert(identifier)) {
                    // The metadata is positional. It fills only the alert code name, the source
                    // name, the detail string and a final computed value, and leaves every other
                    // slot null.
                    bulkDataLogger.bulkDataUtils.addUserActivityRecord(
                        ActivityCategory.Alert,
                        ActivitySource.AlertAcknowledged,
                            BulkMetadata(
                                identifier.toAlertCode().name,
                                alertSource.name,
                                null, null, null, null, null,
                                detail.toString(),
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                _u1acau868u1ac6.`_᫋_6`("", (_u861_2.`ࡳ`() xor 0x6051).toShort()),
                            )

                    )
                    // The count is reset under the same alert code name that was just written to
                    // the record's metadata.
                    bulkDataLogger.bulkDataUtils.resetAlertCount(identifier.toAlertCode().name)
                } else {
                    // This path records the acknowledgement only and does not reset any alert
                    // count.
                    bulkDataLogger.bulkDataUtils.addUserActivityRecord(
                        ActivityCategory.TechnicalAlert,
                        ActivitySource.Ack,
                            BulkMetadata(
                                identifier.toAlertCode().name,
                                alertSource.name,
                                null, null, null, null, null,
                                detail.toString(),
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                u868_u1ac6.___42(
                                    "",
                                    (_u861_2.`ࡳ`() xor 0x663f).toShort(),
                                    (_u861_2.`ࡳ`() xor 0xfd0).toShort(),
                                ),
                            )

                    )
                }
            }
    }
}
