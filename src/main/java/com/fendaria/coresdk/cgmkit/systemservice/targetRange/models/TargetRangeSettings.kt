package com.fendaria.coresdk.cgmkit.systemservice.targetRange.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * TargetRangeSettings is a data class containing information about
 * the range settings you wish a user to reach
 *
 * @constructor Creates a new TargetRangeSettings object
 * @param targetRanges List of TargetRange, must not be empty
 * @param targetPercentInRange Percentage number of time user spends in given range
 * @param veryLow Value used for very low situations
 * @param veryHigh Value used for very high situations
 * @param lastUpdateTime Time when last value was changed
 */
data class TargetRangeSettings(
    @SerializedName("targetRanges")
    val targetRanges: List<TargetRange>,

    @SerializedName("targetPercentInRange")
    val targetPercentInRange: UInt?,

    @SerializedName("veryLow")
    val veryLow: Mgdl?,

    @SerializedName("veryHigh")
    val veryHigh: Mgdl?,

    @SerializedName("lastUpdateTime")
    var lastUpdateTime: Long
) {
    companion object {
        const val MAX_PERCENT = 100

        val jsonSerializer: Gson =
            JsonHelper.getCommonGson()
                .newBuilder()
                .registerTypeAdapter(TargetRangeSettings::class.java, TargetRangeSettingsTypeAdapter())
                .create()

        internal fun isTargetRangeSettingsValid(targetRangeSettings: TargetRangeSettings): Boolean {
            return when {
                !(
                        targetRangeSettings.targetPercentInRange == null ||
                                targetRangeSettings.targetPercentInRange <= MAX_PERCENT.toUInt()
                       ) -> false
                targetRangeSettings.targetRanges.any { it.min >= it.max } -> false
                targetRangeSettings.targetRanges.map { it.startTime }.toSet().size != targetRangeSettings.targetRanges.size -> false
                else -> true
            }
        }
    }

    init {
        if (targetRanges.isEmpty()) {
            throw TargetRangeError.NoTargetRange
        }
        if (!isTargetRangeSettingsValid(this)) {
            val json = jsonSerializer.toJson(this)
            // Decodes the log tag
            val seed = (KeySeed.value() xor 0x5376).toShort()
            val codes = IntArray(29)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val symbol = cursor.next()
                val decoder = CharDecoder.forChar(symbol)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                codes[index] = decoder.fromCode((key.toInt() xor (seed + seed + index)) + decoder.toCode(symbol))
                index++
            }
            DeveloperLogger.e(String(codes, 0, index), json)
            throw TargetRangeError.InvalidTargetRange
        }
    }
    /**
     * TargetRangeSettings is a data class containing information about
     * the range settings you wish a user to reach
     *
     * @deprecated This constructor has been deprecated. Consider moving to the one with lastUpdatedTime
     * @constructor Creates a new TargetRangeSettings object
     * @param targetRanges List of TargetRange, must not be empty
     * @param targetPercentInRange Percentage number of time user spends in given range
     * @param veryLow Value used for very low situations
     * @param veryHigh Value used for very high situations
     *
     */
    @Deprecated(
        message = "This constructor has been deprecated. Consider moving to the one with lastUpdatedTime",
        replaceWith = ReplaceWith("TargetRangeSettings(targetRanges, targetPercentInRange, veryLow, veryHigh, lastUpdateTime)")
    )
    constructor(
        targetRanges: List<TargetRange>,
        targetPercentInRange: UInt?, veryLow: Mgdl?,
        veryHigh: Mgdl?
    ) : this(targetRanges, targetPercentInRange, veryLow, veryHigh, 0L)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TargetRangeSettings -> false
            this.targetRanges != other.targetRanges -> false
            this.targetPercentInRange != other.targetPercentInRange -> false
            this.veryLow != other.veryLow -> false
            this.veryHigh != other.veryHigh -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = targetRanges.hashCode()
        result = 31 * result + (targetPercentInRange?.toInt() ?: 0)
        result = 31 * result + (veryLow?.hashCode() ?: 0)
        result = 31 * result + (veryHigh?.hashCode() ?: 0)
        return result
    }
}
