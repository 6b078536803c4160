package app.ui

import com.google.gson.annotations.SerializedName

/**
 * A range defined by an optional start and an optional end.
 */
data class TimeRange(@SerializedName(value = "") val start : TimeValue? = null, @SerializedName(value = "") val end : TimeValue? = null)
