package com.fendaria.appco.dextherapeutics.dexpens.models.novo

import com.fendaria.appco.dextherapeutics.dexpens.utils.PenDateTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.ui.DoseEntry2
import app.ui.Keep
import app.ui.PenStatus
import app.ui.SeedProvider4
import app.ui.StringDecoder14
import java.util.Date

/**
 * NovoPen dose model class
 *
 * @property secondsSinceInternalClockStart The seconds since internal clock started.
 * @property doseTime The estimated time of the dose.
 * @property units The units of insulin within the dose.
 * @property statusReporter The status reporters within the dose.
 * @property penStatus bit flags for pen status
 */
@Keep
data class NovoPenDose(
    @SerializedName(value = "", alternate = ["", ""])
    @Keep
    val secondsSinceInternalClockStart: Int,
    @SerializedName(value = "", alternate = ["", ""])
    @Keep
    val doseTime: Date? = null,
    @SerializedName(value = "", alternate = ["", ""])
    @Keep
    val units: Float,
    @SerializedName(value = "", alternate = ["", ""])
    @Keep
    val penStatus: Int,
    @SerializedName(value = "", alternate = ["", ""])
    @Keep
    val statusReporter: Int,
    @SerializedName(value = "", alternate = ["", "", ""])
    @Keep
    val synchronizedDate: Date? = null,
    @SerializedName(value = "", alternate = [])
    @Keep
    val priming: String? = null,
    @SerializedName(value = "", alternate = [])
    @Keep
    val drug: String? = null
) {

    constructor(dose: DoseEntry2) : this(
        secondsSinceInternalClockStart = dose.secondsSinceInternalClockStart,
        doseTime = dose.doseTime,
        units = dose.units,
        penStatus = dose.penStatusBitFlag,
        statusReporter = dose.statusReporterBitFlag,
        synchronizedDate = dose.synchronizedDate
    )

    val penStatusSet: Set<PenStatus>
        get() = PenStatus.fromBitFlag(penStatus)

    /**
     * Serializes [NovoPenDose] object into JSON string
     *
     * @return The NovoPenDose as a JSON string.
     */
    fun toJson(): String {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                PenDateTypeAdapter()
            )
            .serializeSpecialFloatingPointValues()
            .create()
        return gson.toJson(this)
    }

    @Keep
    companion object {
        /**
         * Deserializes the passed in JSON-serialized NovoPenDose into an Object
         *
         * @param json the JSON-serialized [NovoPenDose] object to deserialize
         * @return the [NovoPenDose] object
         */
        fun toDeserialize(json: String?): NovoPenDose? {
            var dose: NovoPenDose? = null
            if (json != null) {
                try {
                    val gson: Gson = GsonBuilder()
                        .registerTypeAdapter(
                            Date::class.java,
                            PenDateTypeAdapter()
                        )
                        .serializeSpecialFloatingPointValues()
                        .create()
                    val jsonObject: JsonObject =
                        gson.fromJson(json, JsonObject::class.java)
                    // The iOS app stores doses in a wrapped form, recognised by this key
                    if (jsonObject.has(StringDecoder14.decode("", (SeedProvider4.seed() xor 0x2440).toShort()))) {
                        val iosPen: NovoPenDoseIOSHelper =
                            gson.fromJson(json, NovoPenDoseIOSHelper::class.java)
                        dose = iosPen.dose
                    } else {
                        dose = gson.fromJson(json, NovoPenDose::class.java)
                    }
                } catch (ex: Exception) {
                    dose = null
                }
            }
            return dose
        }
    }
}
