/*
 * Holds a transmitter's device-slot data: display ids, display types and a restriction bitmask,
 * mapped by Gson from the serialized names. The derived members count occupied slots, drop unknown
 * types, test one restriction bit per display type and render the mask in binary. equals and
 * hashCode compare the arrays by content, not by reference.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.google.gson.annotations.SerializedName

data class G7DeviceList(
    @SerializedName("maxDevices")
    val maxDevices: Int,
    @SerializedName("displayIds")
    private val displayIds: ByteArray,
    @SerializedName("displayTypes")
    private val displayTypes: ByteArray,
    @SerializedName("restrictions")
    private val restrictions: UInt,
) {

    // Counts slots whose display id is above DisplayType.Unknown
    val connectedDevices: Int
        get() = displayIds.count { it > DisplayType.Unknown.value }

    fun getConnectedDisplayTypes(): ByteArray {
        // Keeps every type byte except Unknown, in slot order.
        return displayTypes.filter { it != DisplayType.Unknown.value }.toByteArray()
    }

    // A set restriction bit at the display type's position blocks that slot
    fun slotAvailable(displayType: DisplayType): Boolean {
        // For a display type of value 3 the mask is 8u; restrictions 0b1000 gives false, and
        // 0b0100 gives true.
        return (restrictions and (1u shl displayType.value.toInt())) == 0u
    }

    val restrictionsMask: String
        get() = restrictions.toString(2).padStart(16, '0')

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as G7DeviceList

        return maxDevices == other.maxDevices &&
                displayIds.contentEquals(other.displayIds) &&
                displayTypes.contentEquals(other.displayTypes) &&
                restrictions == other.restrictions
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal lists get equal hashes.
        var result = maxDevices
        result = 31 * result + displayIds.contentHashCode()
        result = 31 * result + displayTypes.contentHashCode()
        result = 31 * result + restrictions.hashCode()
        return result
    }
}
