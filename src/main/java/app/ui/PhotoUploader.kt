/*
 * Uploads JPEG bytes to the cloud service as a Base64 photo request and returns whatever
 * cloudRequest yields.
 */
package app.ui

import android.util.Base64
import androidx.compose.ui.text.intl.Locale
import com.fendaria.appco.dexeventsui.cloudservice.PhotoImageInfo
import com.fendaria.appco.dexeventsui.cloudservice.PhotoRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService

suspend fun ICloudService.upload(
    guid: String,
    jpegBytes: ByteArray,
    imageType: String = "",
    photoLocale: String = Locale.current.platformLocale.language + "" + Locale.current.platformLocale.country,
    shareToGroup: Boolean = true
): Any? {
    // Base64.DEFAULT inserts line breaks, so long encoded images are split across lines.
    val base64 = Base64.encodeToString(jpegBytes, Base64.DEFAULT)
    val body = PhotoRequest(
        PhotoImageInfo(guid, base64, imageType),
        photoLocale,
        shareToGroup
    )
    // Builds the request from a new PhotoRequestConfig and the body, then suspends in
    // cloudRequest.
    return cloudRequest(CloudRequest(PhotoRequestConfig(), body))
}
