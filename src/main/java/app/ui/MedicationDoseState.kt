/*
 * Represents a medication dose entry being edited and decides whether an edited copy differs from
 * another state. hasChanges compares only a chosen subset of fields, and delegates the date and
 * time comparison to hasDateTimeChanged, which ignores anything below whole minutes.
 */
package app.ui

import android.net.Uri
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/**
 * The date and time defaults are read from the clock when each instance is built. Because time is
 * a var and data-class equality compares it to the nanosecond, generated equals is too strict for
 * change detection.
 */
data class MedicationDoseState(
    val title: String = "",
    val primaryOptions: List<DexDialogDataItem<Int>> = emptyList(),
    val selectedOption: DexDialogDataItem<Int>? = null,
    val subtitle: String = "",
    val secondaryOptions: List<DexDialogDataItem<Int>> = emptyList(),
    val secondaryOption: DexDialogDataItem<Int>? = null,
    val doses: List<MedicationDoseModel> = emptyList(),
    val enabled: Boolean = false,
    val required: Boolean = false,
    val date: LocalDate = LocalDate.now(),
    var time: LocalTime = LocalTime.now(),
    val index: Int = 14,
    val note: String = "",
    val description: String = "",
    val unit: String = "",
    val primaryLabel: String = "",
    val iconUri: Uri? = null,
    val active: Boolean = true,
    val doseLogEntry: String? = null,
) {
    private fun hasDateTimeChanged(other: MedicationDoseState): Boolean {
        val dateChanged = date != other.date
        // Example: 10:15:05 and 10:15:59 both truncate to 10:15, so they count as unchanged.
        // 10:15:59 and 10:16:00 truncate to different minutes, so they count as changed.
        val timeChanged = time.truncatedTo(ChronoUnit.MINUTES) !=
            other.time.truncatedTo(ChronoUnit.MINUTES)
        return dateChanged || timeChanged
    }

    // A changed subtitle only counts when this state's subtitle is non-empty.
    fun hasChanges(other: MedicationDoseState): Boolean {
        // Differences in title, the option lists, doses, enabled, required, index, description,
        // active or doseLogEntry never make this return true.
        return note != other.note ||
            hasDateTimeChanged(other) ||
            unit != other.unit || primaryLabel != other.primaryLabel || iconUri != other.iconUri ||
            (subtitle != other.subtitle && subtitle.isNotEmpty()) ||
            selectedOption != other.selectedOption ||
            secondaryOption != other.secondaryOption
    }
}
