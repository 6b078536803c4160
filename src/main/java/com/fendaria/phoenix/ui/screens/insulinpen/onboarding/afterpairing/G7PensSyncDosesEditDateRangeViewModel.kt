/*
 * Backs a screen where the user picks the date from which pen doses are synced. At construction it
 * builds a DoseHistoryState from the onboarding config's dose list and a default date derived from
 * the config's medication periods. Calendar picks write into that state and rebuild the filtered
 * dose list. Continue copies the state's chosen date back into the shared config before navigating
 * on. refreshSelectedDoseDate recomputes a default from the periods and writes it only into the
 * config.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.text.format.DateUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.addDays
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.DoseHistoryState
import app.ui.DoseTimeComparator
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.toDate
import java.time.ZoneId
import java.util.Date

/**
 * @property pen The pen selected.
 * @property dosesList List of recorded doses.
 */
@MarkerAnnotation
class G7PensSyncDosesEditDateRangeViewModel(
    val navigationResource: G7PenNavigationResource,
    val resourceProvider: ResourceProvider,
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    /**
     * Read once at construction; later changes to the config's list reference are not picked up
     * here.
     */
    val dosesList = g7PenOnBoardingConfig.dosesList
    val pen = g7PensRepository.penSelected

    /**
     * Selected date on the date range. With more than two periods it defaults to the date of the
     * second to last period, moved forward a day unless it is today. Otherwise it defaults to the
     * date of the first period, moved forward a day if its start differs from the original one.
     */
    val selectedDate: Date by mutableStateOf(getNextAvailableDate(g7PenOnBoardingConfig.editDosesDateSelected))
    /**
     * Holds the mutable UI state; calendar and button handlers write to it rather than to
     * selectedDate.
     */
    val editDateStates: DoseHistoryState

    init {
        // Runs after the property initializers above, so dosesList and selectedDate are already
        // set when the state is built.
        editDateStates = DoseHistoryState(dosesList, selectedDate, false, false, emptyList(), true, 0)
    }

    /**
     * Picks a default from the period count: none gives now; one or two use period 0; more use the
     * second to last. For example, with four periods index 2 is used, and a day is added unless
     * that date is today.
     */
    private fun getNextAvailableDate(date: Date): Date {
        val medicationPeriodStateList = g7PenOnBoardingConfig.medicationPeriodStateList
        val originalStartPeriods = g7PenOnBoardingConfig.originalStartPeriods
        return if (medicationPeriodStateList.size == 0) {
            // Today when there's no history
            Date()
        } else if (medicationPeriodStateList.size <= 2) {
            // originalStartPeriods must be non-empty here, or first() throws.
            if (medicationPeriodStateList.first().startDate != originalStartPeriods.first().startDate) {
                medicationPeriodStateList[0].date.addDays(1)
            } else {
                medicationPeriodStateList[0].date
            }
        } else {
            // size - 2 is the second to last period; with three periods this is index 1.
            val previousPeriodDate = medicationPeriodStateList[medicationPeriodStateList.size - 2].date
            if (!DateUtils.isToday(previousPeriodDate.time)) {
                previousPeriodDate.addDays(1)
            } else {
                previousPeriodDate
            }
        }
    }

    fun updateCalendarShowing(value: Boolean, navController: NavController) {
        logNavId(navController, ButtonAction.DatePicker)
        // Only toggles visibility; the selection is unchanged until updateDateSelected runs.
        editDateStates.showCalendar.value = value
    }

    fun continueButtonClicked(navController: NavController) {
        logNavId(navController, ButtonAction.Continue)
        // Persists the state's date, which reflects any calendar pick, not the constructor
        // default.
        g7PenOnBoardingConfig.editDosesDateSelected = editDateStates.selectedDate.value
        return navigateTo(action = ResourceProvider.actionFromG7PensSyncDosesEditDateToG7PensOnboardingSelectInsulinTypeNovoPenFragment)
    }

    fun onCancelButtonClicked(navController: NavController) {
        logNavId(navController, ButtonAction.Cancel)
        return navigateTo(action = ResourceProvider.actionFromG7PensSyncDosesEditDateToSyncDosesCancelTransferConfirmationDialog)
    }

    fun updateDateSelected(
        calendarSelectedDate: Date,
        dateRangeSelectedIndex: Int,
        navController: NavController
    ) {
        logNavId(navController, ButtonAction.OK)
        editDateStates.selectedDate.value = calendarSelectedDate
        editDateStates.dateRangeSelectedIndex.value = dateRangeSelectedIndex
        editDateStates.isDateSelected.value = true
        // Both ends become system-zone calendar days, so time of day is ignored and a dose at
        // 00:10 on the chosen day is kept.
        val startDate = calendarSelectedDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val today = Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // Doses from the selected date up to today
        val filteredDoses = editDateStates.dosesList.value.filter {
            val doseDate = it.doseTime.toDate().toLocalDate()
            // Inclusive on both days; doses dated after today are dropped, and a start after today
            // yields an empty list.
            doseDate >= startDate && doseDate <= today
        }
            .sortedWith(DoseTimeComparator())
        editDateStates.filteredDoses.value = filteredDoses
        // Keeps the has-doses flag in step with the filtered list, including when it is empty.
        editDateStates.setHasDoses(filteredDoses.isNotEmpty())
    }

    fun refreshSelectedDoseDate() {
        // toList takes a copy, so the branches below work on a fixed snapshot.
        val medicationHistory = g7PenOnBoardingConfig.medicationPeriodStateList.toList()
        val newSelectedDate = if (medicationHistory.isEmpty()) {
            Date() // Today when there's no history
        } else if (medicationHistory.size <= 2) {
            medicationHistory[0].date // Current period
        } else {
            // This branch uses the last period, whereas getNextAvailableDate uses the second to
            // last.
            val dateRangeToSelect = medicationHistory[medicationHistory.size - 1].date
            if (!DateUtils.isToday(dateRangeToSelect.time)) {
                dateRangeToSelect.addDays(1)
            } else {
                dateRangeToSelect
            }
        }
        // Only the config is updated; editDateStates and selectedDate keep their current values.
        g7PenOnBoardingConfig.editDosesDateSelected = newSelectedDate
    }

    companion object {
        const val TAG = ""
    }
}
