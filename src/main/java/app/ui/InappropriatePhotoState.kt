package app.ui

/** The cloud rejected the photo as inappropriate; [termsOfUseUrl] is the terms of use the screen links to. */
data class InappropriatePhotoState(val termsOfUseUrl: String) : PhotoUiState
