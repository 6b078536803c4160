/*
 * Holds the state of the pen onboarding flow: brand and sync flags, LiveData for the origin
 * screen, the selected insulin and video replay, and Compose state lists of insulin records that
 * the UI observes. addMedicationPeriod and removeMedicationPeriod each copy the record list, sort
 * the copy, edit it by calendar day, and then swap it back in with clear and addAll.
 * addOriginalMedicationPeriods must run before a first-day removal, because that path restores the
 * first original record. addMedicationPeriodToStack fills the stack that
 * reverseAddMedicationPeriod reads to undo an add.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import android.text.format.DateUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.addDays
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import app.ui.InsulinEntry
import app.ui.InsulinPenBrand
import app.ui.InsulinRecord
import app.ui.MessageOrderComparator
import app.ui.MessageTimestampComparator
import app.ui.OriginScreen
import app.ui.ValueComparator11
import app.ui.ValueFieldComparator
import java.util.Date

class G7PenOnBoardingConfig {

    lateinit var dosesList: MutableList<PenDose>

    var insulinPenBrand: InsulinPenBrand = InsulinPenBrand.LillyTempo

    var isSyncDoses: Boolean = false

    var isSyncDosesOnGlucoseTab: Boolean = false

    var isDeviceActive: Boolean = false

    var originScreen: MutableLiveData<OriginScreen> = MutableLiveData(OriginScreen.ONBOARDING)

    var insulinSelected: MutableLiveData<InsulinEntry> = MutableLiveData()

    /**
     * Starts at the epoch as a placeholder until refreshDoseDateSelected sets a real date.
     */
    var editDosesDateSelected: Date by mutableStateOf(Date(0))

    val isReplayVideo: MutableLiveData<Boolean> = MutableLiveData(false)

    fun addMedicationPeriodToStack(medicationPeriod: InsulinRecord) {
        lastAddedMedicationPeriodStack.add(medicationPeriod)
    }

    /**
     * Keeps the start and end records in timestamp order so that first() is a restore point for
     * removeMedicationPeriod, and empties the undo stack because earlier adds belong to the old
     * periods.
     */
    fun addOriginalMedicationPeriods(startRecord: InsulinRecord, endRecord: InsulinRecord) {
        originalStartPeriods.clear()
        originalStartPeriods.addAll(mutableListOf(startRecord, endRecord).sortedWith(MessageTimestampComparator()))
        lastAddedMedicationPeriodStack.clear()
    }

    /**
     * With no records it returns now, and with one or two it returns the first record's date.
     * Otherwise it returns the last record's date, moved on by one day unless that date is today.
     */
    private fun getSelectedDate(medicationList: List<InsulinRecord>): Date {
        return when {
            medicationList.isEmpty() -> Date()
            medicationList.size <= 2 -> medicationList[0].date
            else -> {
                val lastItemDate = medicationList[medicationList.size - 1].date
                return if (DateUtils.isToday(lastItemDate.time)) lastItemDate else lastItemDate.addDays(1)
            }
        }
    }

    fun refreshDoseDateSelected() {
        editDosesDateSelected = getSelectedDate(medicationPeriodStateList.toList())
    }

    /**
     * Matches by calendar day, not exact time. The copy stays in ValueComparator11 order when it
     * is written back.
     */
    fun removeMedicationPeriod(medicationPeriodDate: Date) {
        val periodCount = medicationPeriodStateList.size
        val medicationPeriodList = medicationPeriodStateList.sortedWith(
            ValueComparator11()
        ).toMutableList()
        when {
            // When the last two records fall on the given day, only the second-to-last is dropped.
            // For example, in [A, B, C] with B and C on that day, B is removed.
            periodCount > 2 && medicationPeriodDate.toLocalDate() == medicationPeriodList.last().date.toLocalDate() &&
                    medicationPeriodDate.toLocalDate() == medicationPeriodList[periodCount - 2].date.toLocalDate() ->
                medicationPeriodList.removeAt(periodCount - 2)
            // Removing the first day puts the original start record back in its place, so
            // originalStartPeriods must not be empty here, or first() throws.
            medicationPeriodList.size >= 2 && medicationPeriodDate.toLocalDate() == medicationPeriodList.first().date.toLocalDate() -> {
                medicationPeriodList.removeFirstOrNull()
                medicationPeriodList.add(
                    0,
                    originalStartPeriods.first()
                )
            }
            // A day strictly between the first and last records removes every record on that day.
            // A day outside that range, or a list of two or fewer records, falls through
            // unchanged.
            periodCount > 2 && medicationPeriodList.last().date.toLocalDate() > medicationPeriodDate.toLocalDate() &&
                    medicationPeriodList.first().date.toLocalDate() < medicationPeriodDate.toLocalDate() -> {
                medicationPeriodList.removeIf { it.date.toLocalDate() == medicationPeriodDate.toLocalDate() }
            }
        }
        medicationPeriodStateList.clear()
        medicationPeriodStateList.addAll(medicationPeriodList)
    }

    /**
     * Removes every record that matches the latest stacked record's date and name. The stack
     * itself is left as is.
     */
    fun reverseAddMedicationPeriod() {
        lastAddedMedicationPeriodStack.lastOrNull()?.let { lastMedicationAdded ->
            medicationPeriodStateList.removeIf {
                it.date == lastMedicationAdded.date && it.name == lastMedicationAdded.name
            }
        }
    }

    fun isInsulinPenBrandTempo() = insulinPenBrand == InsulinPenBrand.LillyTempo

    fun isInsulinPenBrandNovo() = insulinPenBrand == InsulinPenBrand.PelbeRa

    val originalStartPeriods = mutableStateListOf<InsulinRecord>()

    val medicationPeriodStateList = mutableStateListOf<InsulinRecord>()
    /**
     * Sorting with ValueFieldComparator fixes which records are first and last before the day
     * checks. The result is then re-sorted with MessageOrderComparator.
     */
    fun addMedicationPeriod(medicationPeriod: InsulinRecord) {
        val medicationPeriodList = medicationPeriodStateList.sortedWith(
            ValueFieldComparator()
        ).toMutableList()
        when {
            // With fewer than two records there is no range to check, so the new record is
            // appended.
            medicationPeriodList.isEmpty() || medicationPeriodList.size == 1 -> medicationPeriodList.add(
                medicationPeriod
            )
            // The first record matches that day, so indexOfFirst finds index 0, and the new record
            // replaces it.
            medicationPeriodList.first().date.toLocalDate() == medicationPeriod.date.toLocalDate() -> {
                medicationPeriodList.indexOfFirst {
                    it.date.toLocalDate() == medicationPeriod.date.toLocalDate()
                }.let {
                    if (it != -1) medicationPeriodList.removeAt(it)
                }
                medicationPeriodList.add(
                    0,
                    medicationPeriod
                )
            }
            // The last record is always among matchingModels here, so the list holds at least one
            // match and at least two records.
            medicationPeriodList.last().date.toLocalDate() == medicationPeriod.date.toLocalDate() -> {
                val matchingModels =
                    medicationPeriodList.filter { it.date.toLocalDate() == medicationPeriod.date.toLocalDate() }
                when (matchingModels.size) {
                    // no period on that day: nothing to add or replace
                    0 -> Unit
                    // A single match inserts the new record before the second-to-last. For
                    // example, [A, B, C] becomes [A, D, B, C]. Two or more matches overwrite the
                    // second-to-last instead, so [A, B, C] becomes [A, D, C].
                    1 -> {
                        medicationPeriodList.add(
                            if (medicationPeriodList.size > 1) medicationPeriodList.size - 2 else 0,
                            medicationPeriod
                        )
                    }
                    else ->
                        medicationPeriodList[if (medicationPeriodList.size > 1) medicationPeriodList.size - 2 else 0] =
                            medicationPeriod
                }
            }
            else -> medicationPeriodList.add(medicationPeriod)
        }
        // Swapping the contents of the state list, rather than the list object, keeps Compose
        // observers attached.
        medicationPeriodStateList.clear()
        medicationPeriodStateList.addAll(medicationPeriodList.sortedWith(MessageOrderComparator<InsulinRecord>()))
    }

    fun clearMedicationPeriodList() {
        medicationPeriodStateList.clear()
    }

    /**
     * Only addOriginalMedicationPeriods clears this list.
     */
    var lastAddedMedicationPeriodStack = mutableStateListOf<InsulinRecord>()
}
