/*
 * Acts as a coroutine body that records one photo response for an event. It sends the event id,
 * content length and rejection flag to the view model's bulk data logger, then writes a debug line
 * that includes the current UI state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

import kotlinx.coroutines.CoroutineScope

class LogPhotoResponseCoroutine(
    private val viewModel: PhotosViewModel,
    private val eventUuid: String,
    private val photoContentLength: Double,
    private val photoInfo: PhotoInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // toInt truncates toward zero, so 2048.9 becomes 2048; values outside Int range clamp to
        // Int.MAX_VALUE or Int.MIN_VALUE, and NaN becomes 0.
        viewModel.bulkDataLogger.logPhotoResponse(eventUuid, photoContentLength.toInt(), photoInfo.isRejected)
        val logger = viewModel.logger
        // The UI state is read once, after the bulk log call, and appended to the decoded message
        // text.
        val value = viewModel.uiState.value
        val message = StringDecoder3.decode("", (SeededRandom2.nextSecureInt() xor 0x377c).toShort()) + value
        logger.d(TagDecoder.decode("", (DecodeKeyProvider.key() xor -0x1942).toShort()), message)
    }
}
