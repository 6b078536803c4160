package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Time remaining.
 *
 * @param secondsRemaining Time remaining in seconds
 */
data class TimeRemaining(
    @SerializedName("")
    val secondsRemaining: Long
)
