/*
 * Holds one insulin graph tooltip's display state in a data class annotated for both
 * kotlinx.serialization and Gson, fixing category and priority as vals while status, first-display
 * flag, identifiers and timestamp stay mutable.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so an instance can be built with any subset of arguments.
 */
@Serializable
data class InsulinGraphTooltipState(
    @SerializedName("", alternate = [])
    val insulinGraphTooltipsCategory: InsulinGraphTooltipsCategory = InsulinGraphTooltipsCategory.NONE,
    @SerializedName("", alternate = [])
    var tooltipState: TooltipState = TooltipState.NOT_SHOWING,
    @SerializedName("", alternate = [])
    var isFirstTimeDisplay: Boolean = true,
    @SerializedName("", alternate = [])
    var recyclerViewIdentifier: String = "",
    @SerializedName("", alternate = [])
    var eventDoseIndex: Int = -1,
    @SerializedName("", alternate = [])
    var transferUnsuccessfulTooltipLastDisplayedTime: Long = 0,
    @SerializedName("", alternate = [])
    val priority: Int = 9999
)
