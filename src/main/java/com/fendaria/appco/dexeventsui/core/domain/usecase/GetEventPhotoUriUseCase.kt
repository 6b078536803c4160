/*
 * Turns an event's stored photo reference into a file Uri. The JSON string is parsed into
 * PhotoInfo, and its id names a file inside the directory given by PhotoFileHelper for the
 * configured context. A null result means the input was null, parsing yielded null, the id was
 * null or no such file exists.
 */
package com.fendaria.appco.dexeventsui.core.domain.usecase

import android.net.Uri
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import app.ui.PhotoFileHelper
import java.io.File

/**
 * Gets the uri of an event photo from its json string.
 *
 * @property eventConfig : To get the context.
 * @property logger : To write logs.
 */
class GetEventPhotoUriUseCase(
    private val eventConfig: IAppCoEventConfig,
    private val logger: ILoggerWrapper
) {
    operator fun invoke(mediaFileIdInJson: String?): Uri? {
        val context = eventConfig.context
        return mediaFileIdInJson?.let {
            val photoInfo = PhotoInfo.fromJson(it)
            photoInfo?.id?.let { mediaId ->
                val dir = PhotoFileHelper.getDirectory(context)
                // Appending an empty string turns the id into a String to use as the file name.
                val dexFile = File(dir, mediaId + "")
                // The existence check means callers never get a Uri for a file that isn't on disk;
                // a found Uri is also logged.
                val uri = if (dexFile.exists()) {
                    Uri.fromFile(dexFile)
                        .also { uri -> logger.d(TAG, "" + uri) }
                } else {
                    null
                }
                uri
            }
        }
    }

    companion object {
        const val TAG = ""
    }
}
