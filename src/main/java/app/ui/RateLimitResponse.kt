package app.ui

/** The body of the cloud's "too many requests" answer to a photo upload (read with Gson). */
data class RateLimitResponse(val secondsRemaining: Long)
