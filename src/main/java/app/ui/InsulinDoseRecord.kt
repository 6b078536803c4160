/*
 * Holds one insulin dose as a GlucoseReading2 entry. It combines fixed reading fields with mutable
 * dose details (units, action type, confirmation, edit flag, comment text) and an optional pen
 * event. formattedDoseUnits turns the dose units into display text.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.text.DecimalFormat
import java.util.Date

class InsulinDoseRecord(
    override var id: String,
    override var seq: Int,
    override var label: String,
    override val timestamp: Date,
    override val source: EventSource,
    override val unit: String,
    override val volumeLabel: String,
    override val durationMillis: Long,
    val manufacturer: PenManufacturer? = null,
    doseUnits: Double,
    type: InsulinActionType,
    val automatic: Boolean,
    confirmed: Boolean = false,
    edited: Boolean = false,
    comment: String = "",
    val deleted: Boolean = false,
    val reference: String = "",
    val penEvent: PenEvent? = null
) : GlucoseReading2() {
    /**
     * A record counts as referenced whenever reference is non-empty, so the default empty string
     * means it is not referenced.
     */
    val isReferenced: Boolean get() = !reference.isEmpty()

    var doseUnits = doseUnits
        set(value) {
            field = value
        }

    var type = type
        set(value) {
            field = value
        }

    var confirmed = confirmed
        set(value) {
            field = value
        }

    var edited = edited
        set(value) {
            field = value
        }

    /**
     * This is initialized from the comment constructor parameter even though the property is named
     * cause.
     */
    var cause = comment
        set(value) {
            field = value
        }

    /**
     * Builds a new DecimalFormat from the decoded pattern on every call and formats the current
     * doseUnits, so later changes to doseUnits are reflected.
     */
    fun formattedDoseUnits(): String {
        // The decimal pattern is kept encoded and decoded at runtime
        val volumeFormat = DecimalFormat(StringDecoder.decode("", (DecoderKeys.seed() xor 0xffffa2a6.toInt()).toShort()))
        return volumeFormat.format(doseUnits)
    }
}
