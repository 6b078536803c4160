package app.ui

/** Too many photos were uploaded; another may be uploaded after [secondsRemaining] seconds. */
data class RateLimitedState(val secondsRemaining: Long) : PhotoUiState
