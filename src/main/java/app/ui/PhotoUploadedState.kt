package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

/** The photo was uploaded; [photoInfo] holds the cloud's description of it. */
data class PhotoUploadedState(val photoInfo: PhotoInfo) : PhotoUiState
