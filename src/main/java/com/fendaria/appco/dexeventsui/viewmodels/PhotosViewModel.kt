/*
 * Drives a photo capture-and-upload flow. previewAndUploadPhoto takes a captured Uri, publishes it
 * along with an idle state, and reads the image bytes. When two feature flags and a repository
 * setting allow it, it passes those bytes to uploadPhoto. uploadPhoto checks connectivity, sends
 * the bytes through cloudService.upload and maps the outcome to one PhotoUiState on uiState:
 * uploaded, inappropriate, rate-limited, or an error worded for either the upload or the server.
 * Three MutableStateFlows (UI state, photo Uri and the manage-photo flag) are the shared state the
 * screen observes; the other methods reset or clear them, delete photo files, or log button
 * presses to the bulk data logger.
 */
package com.fendaria.appco.dexeventsui.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.DeletePhotoDialogScreen
import app.ui.EventsContentStrings
import app.ui.InappropriatePhotoState
import app.ui.Label
import app.ui.NetworkUtils
import app.ui.PhotoErrorState
import app.ui.PhotoFileHelper
import app.ui.PhotoIdleState
import app.ui.PhotoUiState
import app.ui.PhotoUploadedState
import app.ui.RateLimitResponse
import app.ui.RateLimitedState
import app.ui.StopSensorNone
import app.ui.TextNote
import app.ui.upload
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.cloudservice.PhotoResponse
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * ioDispatcher runs the coroutine started by previewAndUploadPhoto, while mainDispatcher is used
 * for the manage-photo flag, the Uri reset after a rate limit and the final upload log line.
 */
class PhotosViewModel(
    val eventSettingsRepository: EventSettingsRepository,
    internal val eventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val developerlogger: IDeveloperLogger,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val bulkDataLogger: IDexBulkDataLogger,
    private val cloudService: ICloudService


) : ViewModel() {

    /**
     * The idle state is built from showFirst here, and again in updateUiStateToIdle and
     * previewAndUploadPhoto, so each reset reflects the flag value at the time of the reset.
     */
    internal val _uiState =
        MutableStateFlow<PhotoUiState>(PhotoIdleState(eventConfig.enhancedEventsFeatureFlags.showFirst))
    val uiState: StateFlow<PhotoUiState> = _uiState.asStateFlow()

    /**
     * Null means no photo is previewed; it is cleared by file deletion, the rate-limit path,
     * updateUiStateToIdle and deleteUri.
     */
    internal val _photoUri = MutableStateFlow<Uri?>(null)
    val photoUri: StateFlow<Uri?> = _photoUri.asStateFlow()

    /**
     * Refreshed from shared preferences on every upload attempt that passes the network check, and
     * set to false by onClearShowFirstPhotoEntry.
     */
    internal val _showManagePhoto = MutableStateFlow(false)
    val showManagePhoto = _showManagePhoto.asStateFlow()

    /**
     * Each path that returns normally assigns _uiState exactly once; exceptions from the
     * reflective lookup or from cloudService.upload propagate to the caller, which in
     * previewAndUploadPhoto resets the state to idle.
     */
    suspend fun uploadPhoto(context: Context, fileId: String, fileBytes: ByteArray) {
        val logTag = ""

        // System service lookup through reflection, used as the ConnectivityManager below
        val serviceName = ""
        val contextClass = Class.forName("")
        val parameterTypes = arrayOf<Class<*>>(Class.forName(""))
        val getServiceMethod = contextClass.getMethod("", *parameterTypes)
        // An InvocationTargetException is unwrapped so the caller sees the exception thrown by the
        // invoked method itself; if it has no cause, the !! throws NullPointerException instead.
        val service = try {
            getServiceMethod.isAccessible = true
            getServiceMethod.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The safe cast means a null service, or any object that is not a ConnectivityManager, is
        // treated the same as having no network.
        val connectivityManager = service as? ConnectivityManager
        // With no network the error carries a bare PhotoInfo(fileId), nothing is sent, and the
        // method returns before the timing and the final log line.
        if (connectivityManager == null || !NetworkUtils.isNetworkAvailable(connectivityManager)) {
            _uiState.value = PhotoErrorState(
                nutritionStringCollection.photoUploadErrorTitle,
                PhotoInfo(fileId),
                nutritionStringCollection.photoUploadErrorMessage
            )
            logger.e(logTag, nutritionStringCollection.photoUploadErrorTitle)
            return
        }

        withContext(mainDispatcher) {
            // The preference defaults to true, so the manage-photo prompt shows until false has
            // been stored under this key.
            _showManagePhoto.value = sharedPreferences.getBoolean(PREF_FIRST_PHOTO, true)
        }

        logger.d(logTag, "" + fileBytes.size)
        val startTime = System.currentTimeMillis()
        val result = cloudService.upload(fileId, fileBytes)
        // Only the upload call is timed, and whole milliseconds divided by 1000.0 give fractional
        // seconds: for example, 2350 ms becomes 2.35.
        val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0
        val photoInfo = PhotoInfo(fileId)
        val responsePrefix = ""

        if (result is Result.Success<*>) {
            logger.d(logTag, "")
            logger.d(logTag, responsePrefix + result.resultValue)
            // isUploaded is set before parsing, so if parsing throws, the error state below still
            // carries this same photoInfo with isUploaded true.
            photoInfo.isUploaded = true
            try {
                // A non-String result makes this cast throw, and the catch turns that into an
                // error state; a null result gives PhotoUploadedState with no description or food
                // flag set.
                val resultValue = result.resultValue as String?
                if (resultValue != null) {
                    val response = Gson().fromJson(resultValue, PhotoResponse::class.java)
                    photoInfo.autoDescription = response.photoDescriptionFromCloud
                    photoInfo.isFood = response.isThisPictureOfFood
                }
                _uiState.value = PhotoUploadedState(photoInfo)
            } catch (e: Exception) {
                logger.e(logTag, "" + e)
                _uiState.value = PhotoErrorState(
                    nutritionStringCollection.photoUploadErrorTitle,
                    photoInfo,
                    nutritionStringCollection.photoUploadErrorMessage
                )
            }
        } else {
            val uploadFailedMessage = ""
            // Any result that is neither Success nor Failure gets the generic upload error.
            if (result !is Result.Failure<*>) {
                _uiState.value = PhotoErrorState(
                    nutritionStringCollection.photoUploadErrorTitle,
                    PhotoInfo(fileId),
                    nutritionStringCollection.photoUploadErrorMessage
                )
                logger.e(logTag, uploadFailedMessage)
            } else {
                val reason = result.reason
                // Status codes 406, 413 and 415 mark the photo as rejected and uploaded and delete
                // the local file. Only 406 shows InappropriatePhotoState, with the terms-of-use
                // URL; the other two show the generic upload error.
                if (reason is SecureNetworkingResult.Error.RequestDeniedError) {
                    logger.d(logTag, responsePrefix + reason.info)
                    // The status code is null when info is null; null matches none of the codes
                    // and is not 500 or 504, so it falls into the generic upload error branch.
                    val statusCode = reason.info?.statusCode
                    if (statusCode == STATUS_CODE_INAPPROPRIATE) {
                        photoInfo.isRejected = true
                        photoInfo.isUploaded = true
                        _uiState.value = InappropriatePhotoState(eventConfig.termsOfUseURL)
                        deletePhotoFromDirectory(context, fileId)
                        logger.e(logTag, "" + reason.description)
                    } else if (statusCode == STATUS_CODE_TOO_LARGE) {
                        photoInfo.isRejected = true
                        photoInfo.isUploaded = true
                        deletePhotoFromDirectory(context, fileId)
                        _uiState.value = PhotoErrorState(
                            nutritionStringCollection.photoUploadErrorTitle,
                            PhotoInfo(fileId),
                            nutritionStringCollection.photoUploadErrorMessage
                        )
                        logger.e(logTag, "" + reason.description)
                    } else if (statusCode == STATUS_CODE_UNSUPPORTED) {
                        photoInfo.isRejected = true
                        photoInfo.isUploaded = true
                        deletePhotoFromDirectory(context, fileId)
                        _uiState.value = PhotoErrorState(
                            nutritionStringCollection.photoUploadErrorTitle,
                            PhotoInfo(fileId),
                            nutritionStringCollection.photoUploadErrorMessage
                        )
                        logger.e(logTag, "" + reason.description)
                    } else if (statusCode == STATUS_CODE_EXCESSIVE_REQUESTS) {
                        // A 429 response marks the photo as rejected but not uploaded, and it
                        // deletes the local file before the body is parsed.
                        photoInfo.isRejected = true
                        deletePhotoFromDirectory(context, fileId)
                        try {
                            val rawData = reason.rawData
                            // If rawData is null, body is null, Gson returns null for it, and
                            // reading secondsRemaining then throws, which the catch below turns
                            // into the generic upload error.
                            val body = if (rawData != null) String(rawData, Charsets.UTF_8) else null
                            val rateLimit = Gson().fromJson(body, RateLimitResponse::class.java)
                            _uiState.value = RateLimitedState(rateLimit.secondsRemaining)
                            logger.i(logTag, "" + reason.description)
                        } catch (e: Exception) {
                            _uiState.value = PhotoErrorState(
                                nutritionStringCollection.photoUploadErrorTitle,
                                PhotoInfo(fileId),
                                nutritionStringCollection.photoUploadErrorMessage
                            )
                            logger.e(logTag, "" + e)
                        } finally {
                            // The Uri is cleared here whether or not parsing succeeded;
                            // deletePhotoFromDirectory only clears it when the file existed.
                            withContext(mainDispatcher) {
                                updatePhotoURI(null)
                            }
                        }
                    } else if (statusCode != STATUS_CODE_INTERNAL_SERVER_ERROR &&
                        statusCode != STATUS_CODE_GATEWAY_TIMEOUT
                    ) {
                        _uiState.value = PhotoErrorState(
                            nutritionStringCollection.photoUploadErrorTitle,
                            PhotoInfo(fileId),
                            nutritionStringCollection.photoUploadErrorMessage
                        )
                        logger.e(logTag, "" + reason.description)
                    } else {
                        _uiState.value = PhotoErrorState(
                            nutritionStringCollection.serverErrorTitle,
                            photoInfo,
                            nutritionStringCollection.serverErrorMessage
                        )
                        logger.e(logTag, nutritionStringCollection.serverErrorTitle)
                    }
                } else if (reason is SecureNetworkingResult.Error.OtherError) {
                    // OtherError uses the same 500/504 split, but it sets no rejection flags and
                    // deletes no file.
                    val statusCode = reason.info?.statusCode
                    if (statusCode != STATUS_CODE_INTERNAL_SERVER_ERROR &&
                        statusCode != STATUS_CODE_GATEWAY_TIMEOUT
                    ) {
                        _uiState.value = PhotoErrorState(
                            nutritionStringCollection.photoUploadErrorTitle,
                            PhotoInfo(fileId),
                            nutritionStringCollection.photoUploadErrorMessage
                        )
                        logger.e(logTag, "" + reason.description)
                    } else {
                        _uiState.value = PhotoErrorState(
                            nutritionStringCollection.serverErrorTitle,
                            photoInfo,
                            nutritionStringCollection.serverErrorMessage
                        )
                        logger.e(logTag, nutritionStringCollection.serverErrorTitle)
                    }
                } else {
                    _uiState.value = PhotoErrorState(
                        nutritionStringCollection.photoUploadErrorTitle,
                        PhotoInfo(fileId),
                        nutritionStringCollection.photoUploadErrorMessage
                    )
                    logger.e(logTag, uploadFailedMessage)
                }
            }
        }

        // The logged photoInfo holds the flags set by the chosen branch, which can differ from the
        // PhotoInfo in uiState where that branch built a fresh PhotoInfo(fileId).
        withContext(mainDispatcher) {
            logger.d(TAG, "" + fileId + " " + elapsedSeconds + " " + photoInfo)
        }
    }

    /**
     * Whether the smart photo feature is enabled by the feature flags: the enhanced events features (showFirst)
     * with their smart photo description (showThird, the flag the meal screens show the smart photo under).
     */
    private fun validateSmartPhotoAvailability(): Boolean {
        val eventsFlags = eventConfig.enhancedEventsFeatureFlags
        return eventsFlags.showFirst && eventsFlags.showThird
    }

    /**
     * Deletes Photo from Directory
     */
    fun deletePhotoFromDirectory(context: Context, fileId: String) {
        // The file path is built the same way as in getUriFromFileId, so both resolve the same
        // file for a given fileId. The Uri is cleared whenever the file existed beforehand,
        // whatever delete() returns.
        val directory = PhotoFileHelper.getDirectory(context)
        val photoFile = File(directory, fileId + "")
        if (photoFile.exists()) {
            photoFile.delete()
            _photoUri.value = null
            logger.d("", "")
        } else {
            logger.d("", "" + photoFile + "")
        }
    }

    fun getFileAuthority(): String {
        return eventConfig.authority
    }

    fun getEventsContentStringCollection(): EventsContentStrings {
        return eventConfig.eventsContentStringCollection
    }


    /**
     * Returns a file-scheme Uri only when the file is present, and null otherwise.
     */
    fun getUriFromFileId(context: Context, fileId: String): Uri? {
        val directory = PhotoFileHelper.getDirectory(context)
        val photoFile = File(directory, fileId + "")

        return if (photoFile.exists()) {
            Uri.fromFile(photoFile) // Create Uri from the file
        } else {
            null
        }
    }

    /**
     * Resets the UI state to idle and clears the photo Uri.
     */
    fun updateUiStateToIdle() {
        // Unlike deleteUri, this returns the state to idle rather than StopSensorNone.
        _uiState.value = PhotoIdleState(eventConfig.enhancedEventsFeatureFlags.showFirst)
        _photoUri.value = null
    }

    /**
     * Clears the preview and sets StopSensorNone instead of the idle state that
     * updateUiStateToIdle uses.
     */
    fun deleteUri() {
        updatePhotoURI(null)
        _uiState.value = StopSensorNone
    }

    /**
     * Companion object containing constants used in the ViewModel.
     */
    companion object {
        // Tag for logging purposes
        const val TAG = ""
        /**
         * This is the key uploadPhoto reads for the manage-photo flag, with true as its default.
         */
        const val PREF_FIRST_PHOTO = ""


        //Max Size we want
        const  val MAX_FILE_SIZE_BYTES = 2 * 1024 * 1024

        // Maximum width for resized images
        const val MAX_IMAGE_WIDTH = 2048

        // Maximum height for resized images
        const val MAX_IMAGE_HEIGHT = 1536

        // HTTP status code representing "Unsupported Media Type" error
        const val STATUS_CODE_UNSUPPORTED = 415

        // HTTP status code representing "Payload Too Large" error
        const val STATUS_CODE_TOO_LARGE = 413

        // HTTP status code representing "Not Acceptable" error
        const val STATUS_CODE_INAPPROPRIATE = 406

        // HTTP status code representing "Too Many Requests" error
        const val STATUS_CODE_EXCESSIVE_REQUESTS = 429

        // HTTP status code representing "Gateway Timeout" error
        const val STATUS_CODE_GATEWAY_TIMEOUT = 504

        // HTTP status code representing "Internal Server Error" error
        const val STATUS_CODE_INTERNAL_SERVER_ERROR = 500
    }

    /**
     * A getter rather than a stored value, so every error state reads the strings currently held
     * by eventConfig.
     */
    private val nutritionStringCollection
        get() = eventConfig.eventsContentStringCollection.nutritionStringCollection

    /**
     * Queries the repository on each call, with no caching here.
     */
    suspend fun shouldSaveToCameraRoll(): Boolean {
        return eventSettingsRepository.getSavePhotoToCameraRoll()
    }

    /**
     * Whether photos may be uploaded to the cloud.
     */
    private suspend fun shouldUploadToCloud(): Boolean {
        // previewAndUploadPhoto reads this setting only after the bytes and both feature flags
        // have passed.
        return eventSettingsRepository.getSavePhotoToFendariaEnabled()
    }

    /**
     * The single setter used by deleteUri, the rate-limit path and previewAndUploadPhoto.
     */
    fun updatePhotoURI(uri: Uri?) {
        _photoUri.value = uri
    }

    fun logBulkDataDeletePhotoConfirmationDialog(strSelected: String) {
        bulkDataLogger.logButtonClicked(DeletePhotoDialogScreen().screenName, strSelected)
    }

    fun logBulkDataButtonPressEvent(strSelected: String) {
        bulkDataLogger.logButtonClicked(TextNote().screenName, strSelected)
    }


    /**
     * Clears the first photo entry flag and hides the manage photo prompt.
     */
    fun onClearShowFirstPhotoEntry() {
        bulkDataLogger.logButtonClicked(Label().screenName, "")
        // apply() writes asynchronously, so the in-memory flag is hidden on the next line without
        // waiting for the write to finish.
        sharedPreferences.edit().putBoolean("", false).apply()
        _showManagePhoto.value = false
    }

    /**
     * Function to handle the result of the image capture operation.
     *
     * @param fileId Id of the photo file.
     * @param uri The Uri of the captured image, or null if the capture was canceled or failed.
     */
    fun previewAndUploadPhoto(context: Context, fileId: String, uri: Uri?) {
        // Runs in viewModelScope on ioDispatcher, so the read and upload are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            // A null Uri (a cancelled or failed capture) leaves every state unchanged.
            uri ?: return@launch

            // The state and Uri are published on mainDispatcher before the bytes are read, so the
            // preview appears while the upload runs.
            withContext(mainDispatcher) {
                _uiState.value = PhotoIdleState(eventConfig.enhancedEventsFeatureFlags.showFirst)
                updatePhotoURI(uri)
            }
            logger.d(TAG, "")
            try {
                // use closes the stream; if openInputStream returns null, photoBytes is null and
                // no upload happens, so the state stays idle.
                val photoBytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                // Short-circuit order means the repository setting is read only when the bytes
                // exist and both feature flags are on.
                if (photoBytes != null && validateSmartPhotoAvailability() && shouldUploadToCloud()) {
                    // Upload  file
                    uploadPhoto(context, fileId = fileId, fileBytes = photoBytes)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown from uploadPhoto, resets the state to idle;
                // the photo Uri stays as set above.
                logger.e(TAG, "" + e.message)
                withContext(mainDispatcher) {
                    // Reset UI on catastrophic errors
                    _uiState.value = PhotoIdleState(eventConfig.enhancedEventsFeatureFlags.showFirst)
                }

            }
        }
    }


}
