/*
 * Wraps one bulk data record so that invoking it suspends while the owner's manager adds that
 * record.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord

class AddBulkDataAction(
    private val owner: IBulkDataOwner,
    private val record: IBulkDataRecord
) {
    suspend operator fun invoke() {
        owner.manager.addBulkData(record)
    }
}
