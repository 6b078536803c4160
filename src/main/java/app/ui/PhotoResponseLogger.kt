/*
 * Sends one photo response to the bulk data logger: the photo id, the value and the photo's
 * rejection flag.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

class PhotoResponseLogger(
    private val logger: IDexBulkDataLogger,
    private val photoId: String,
    private val value: Double,
    private val info: PhotoInfo
) {

    fun log() {
        logger.logPhotoResponse(
            photoId,
            value.toInt(),
            info.isRejected
        )
    }
}
