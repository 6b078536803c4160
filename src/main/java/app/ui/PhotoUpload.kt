package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.cloudservice.PhotoResponse
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.google.gson.Gson

// HTTP status codes with which the cloud refuses a photo for good (PhotosViewModel's codes of the same names).
private const val STATUS_CODE_INAPPROPRIATE = 406
private const val STATUS_CODE_TOO_LARGE = 413
private const val STATUS_CODE_UNSUPPORTED = 415

/**
 * Uploads photo [fileId] ([bytes]) outside any screen, as PhotosViewModel.uploadPhoto does for the photo screen:
 * the photo's new info once the cloud took it (with the cloud's description) or refused it for good; null when
 * there is no network or the upload failed for now, so that the next sync tries again.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun uploadPhoto(
    cloudService: ICloudService,
    context: Context,
    bytes: ByteArray,
    sharedPreferences: SharedPreferences,
    fileId: String,
    logger: ILoggerWrapper,
    bulkDataLogger: IDexBulkDataLogger,
): PhotoInfo? {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    if (connectivityManager == null || !NetworkUtils.isNetworkAvailable(connectivityManager)) {
        return null
    }
    val photoInfo = PhotoInfo(fileId)
    when (val result = cloudService.upload(fileId, bytes)) {
        is Result.Success<*> -> {
            photoInfo.isUploaded = true
            val response = result.value as? String
            if (response != null) {
                try {
                    val photoResponse = Gson().fromJson(response, PhotoResponse::class.java)
                    photoInfo.autoDescription = photoResponse.photoDescriptionFromCloud
                    photoInfo.isFood = photoResponse.isThisPictureOfFood
                } catch (e: Exception) {
                    logger.e("", "" + e)
                }
            }
        }
        is Result.Failure<*> -> {
            val reason = result.reason
            val statusCode = (reason as? SecureNetworkingResult.Error.RequestDeniedError)?.info?.statusCode
            if (statusCode != STATUS_CODE_INAPPROPRIATE && statusCode != STATUS_CODE_TOO_LARGE &&
                statusCode != STATUS_CODE_UNSUPPORTED
            ) {
                logger.e("", (reason as? SecureNetworkingResult.Error)?.description.orEmpty())
                return null
            }
            photoInfo.isRejected = true
            photoInfo.isUploaded = true
        }
        else -> return null
    }
    return photoInfo
}
