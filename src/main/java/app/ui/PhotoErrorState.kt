package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

/** The upload of the photo [photoInfo] failed; [title] and [message] are the texts of the error shown. */
data class PhotoErrorState(
    val title: String,
    val photoInfo: PhotoInfo,
    val message: String,
) : PhotoUiState
