/*
 * Wraps a list of integers for kotlinx.serialization and Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SequenceNumbers(
    @JvmField @SerializedName("") val sequenceNumbers: List<Int>
)
