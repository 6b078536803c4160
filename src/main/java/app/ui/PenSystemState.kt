/*
 * A Gson-serializable pen system state, with a secondary constructor that builds it from
 * PenSettings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.google.gson.annotations.SerializedName

data class PenSystemState(
    @SerializedName("")
    val systemId: Long,
    @SerializedName("")
    val lastInternalClockStart: Long,
    @SerializedName("")
    val novoPenConfiguration: FirmwareInfo,
) {
    /**
     * A missing hardware version gives systemId 0 and a missing firmware version gives an empty
     * string, while the clock start and FirmwareInfo's second argument are always 0.
     */
    constructor(settings: PenSettings) : this(
        systemId = settings.deviceHardwareVersion?.toLong() ?: 0L,
        lastInternalClockStart = 0L,
        novoPenConfiguration = FirmwareInfo(
            settings.deviceFirmwareVersion ?: "",
            0
        )
    )
}
