package app.ui

/** No upload is running; [showSmartPhoto] tells whether the enhanced events features (smart photo) are on. */
data class PhotoIdleState(val showSmartPhoto: Boolean) : PhotoUiState
