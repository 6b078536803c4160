/*
 * ViewModel for the onboarding screen where doses read from a pen are confirmed before saving. It
 * reads the dose list and medication periods from the shared onboarding config. On confirm, it
 * gives each dose the medication of the period it falls in and passes the result to the pen
 * mediator, which saves it on viewModelScope. The other actions log the pressed button through
 * logNavId and then navigate. removeMedicationPeriodByDate rewrites the config's period list in
 * place, so every holder of that config sees the result.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.CharCursor
import app.ui.DualKeyStringDecoder
import app.ui.KeyPairStringDecoder
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.NavigationViewModel
import app.ui.OffsetSeed
import app.ui.SaltSeed
import app.ui.ShortKeyStringDecoder
import app.ui.SingleKeyStringDecoder
import app.ui.formatLogDate
import app.ui.toDate
import app.ui.updateMedicationPeriods
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.Calendar
import java.util.Date
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

@MarkerAnnotation
class G7PensSyncDosesConfirmNewDosesViewModel(
    val resourceProvider: ResourceProvider,
    val navigationResource: G7PenNavigationResource,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    private val g7PensRepository: IG7PensRepository,
    penMediatorProvider: PenMediatorProvider,
    private val interruptionDetector: InterruptionDetector,
    val novoPenMedicationProvider: INovoPenMedicationProvider,
    bulkDataLogger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger) {

    /**
     * Read once when the view model is constructed; later period edits do not change which doses
     * are here.
     */
    val dosesList: List<PenDose> = g7PenOnBoardingConfig.dosesList

    val insulinPenMediator = penMediatorProvider.insulinPenMediator

    /**
     * Same object as g7PenOnBoardingConfig; both names are used below.
     */
    val onboardingConfig = g7PenOnBoardingConfig

    fun goToConfirmTransferredDosesScreen(navController: NavController) {
        // LocalTime.MAX in the system zone is 23:59:59.999999999 today; the Date built from it
        // below is truncated to milliseconds.
        val endOfToday: Instant = ZonedDateTime.now().with(LocalTime.MAX).toInstant()
        val periods = g7PenOnBoardingConfig.medicationPeriodStateList
        // Each dose takes the medication of the period it falls in; the last period runs to the end of today.
        val updatedDoses = dosesList.map { dose ->
            val period = periods.firstOrNull { candidate ->
                val start = candidate.startDate
                // A period ends where the next one in list order starts, so the list must be
                // ascending. indexOf finds the first equal element, so duplicate periods share one
                // end.
                val end = periods.getOrNull(periods.indexOf(candidate) + 1)?.startDate
                    ?: Date(endOfToday.toEpochMilli())
                val doseDate = dose.doseTime.toDate()
                // Both bounds are inclusive and firstOrNull picks the earliest match. With periods
                // starting 1 Mar and 5 Mar, a dose at exactly 5 Mar 00:00 takes the 1 Mar
                // medication.
                doseDate >= start && doseDate <= end
            }
            if (period != null) {
                dose.copy(
                    medicationName = period.medicationName,
                    insulinName = period.medicationName,
                    insulinType = period.insulinType
                )
            } else {
                // Doses outside every period, such as ones before the first start or after today,
                // keep their existing medication fields.
                dose
            }
        }
        interruptionDetector.resetFlow()
        // saveNFCDoses only logs and launches the save; no navigation happens from this method.
        saveNFCDoses(updatedDoses, navController)
    }

    fun goToEditDateRange(navController: NavController) {
        logNavId(navController, ButtonAction.AddMedicationChange)
        navigateTo(ResourceProvider.actionFromG7SyncDosesConfirmNewDosesFragmentToEditDateInsulinType)
    }

    fun goToSelectInsulinScreen(navController: NavController) {
        val config = onboardingConfig
        // The last stack entry is the most recently added period. All equal entries are removed
        // from the period list, but the stack itself is left as it is.
        val lastAdded = config.lastAddedMedicationPeriodStack.lastOrNull()
        if (lastAdded != null) {
            config.medicationPeriodStateList.removeIf { it == lastAdded }
        }
        logNavId(navController, ButtonAction.Back)
        navigateUp()
    }

    fun removeMedicationPeriodByDate(date: Date, navController: NavController) {
        logNavId(navController, ButtonAction.G7PensRemoveEditedDoses)
        val config = g7PenOnBoardingConfig
        val size = config.medicationPeriodStateList.size
        // size comes from the unsorted list and periods is a sorted copy; the edits apply to the
        // copy and are written back afterwards.
        val periods = config.medicationPeriodStateList.sortedBy { it.startDate }.toMutableList()
        run update@{
            // If more than two periods exist and the last two start on the selected day, the
            // earlier of the two is removed and the other rules are skipped. For example, with
            // starts on 1, 5 and 5 Mar and date 5 Mar, index 1 is removed.
            if (size > 2 && date.toLocalDate() == periods.last().startDate.toLocalDate()) {
                val selectedDay: LocalDate = date.toLocalDate()
                val previousIndex = size - 2
                if (selectedDay == periods[previousIndex].startDate.toLocalDate()) {
                    periods.removeAt(previousIndex)
                    return@update
                }
            }
            // Matching the first period's day swaps it for the first original start period; this
            // throws if originalStartPeriods is empty.
            if (size >= 2 && date.toLocalDate() == periods.first().startDate.toLocalDate()) {
                // Removing the first period restores the original start period.
                periods.removeFirstOrNull()
                periods.add(0, config.originalStartPeriods.first())
            } else if (size > 2 &&
                periods.last().startDate.toLocalDate() > date.toLocalDate() &&
                periods.first().startDate.toLocalDate() < date.toLocalDate()
            ) {
                periods.removeIf { it.startDate.toLocalDate() == date.toLocalDate() }
            }
        }
        // Cleared and refilled rather than reassigned, so other references to this list see the
        // sorted result.
        config.medicationPeriodStateList.clear()
        config.medicationPeriodStateList.addAll(periods)

        val periodsLog = StringBuilder()
        // One log line is built per period, in the new sorted order, from its formatted start date
        // and medication name.
        for (period in config.medicationPeriodStateList) {
            val startText = formatLogDate(period.startDate)
            val name = period.medicationName
            val prefix = ShortKeyStringDecoder.decode("", (KeySeed.value() xor 0x529c).toShort())
            val separatorKey = (SaltSeed.value() xor 0x7fee).toShort()
            val separatorCodes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                separatorCodes[index] = codec.fromCode(code - (tableKey.toInt() xor (separatorKey + index)))
                index++
            }
            periodsLog.append(prefix + startText + String(separatorCodes, 0, index) + name)
            periodsLog.append('\n')
        }
        // Called only after the list has been fully rewritten.
        updateMedicationPeriods(config)
        val dateText = formatLogDate(date)
        val periodCount = config.medicationPeriodStateList.size
        val header = KeyPairStringDecoder.decode(
            "",
            (SaltSeed.value() xor 0x314f).toShort(),
            (SaltSeed.value() xor 0x73ac).toShort()
        )
        val countLabel = DualKeyStringDecoder.decode(
            "",
            (MaskSeed.value() xor 0x103).toShort(),
            (MaskSeed.value() xor 0x7cd1).toShort()
        )
        // Summary text is built but not emitted.
        val summary = header + dateText + countLabel + periodCount +
            SingleKeyStringDecoder.decode("", (OffsetSeed.value() xor 0x6be6).toShort()) + periodsLog
    }

    fun saveNFCDoses(selectedDoses: List<PenDose>, navController: NavController) {
        logNavId(navController, ButtonAction.Continue)
        // Returns before saving completes; navController is used here only for logging.
        viewModelScope.launch {
            insulinPenMediator.saveDoses(selectedDoses)
        }
    }

    fun showCancelDoseTransferDialog(navController: NavController) {
        logNavId(navController, ButtonAction.Cancel)
        navigateTo(ResourceProvider.actionFromG7PensSyncDosesConfirmNewDosesToCancelDoseTransferConfirmationDialog)
    }

    fun isMedicationModified(medicationName: String): Boolean {
        // Exact, case-sensitive comparison against the repository's current medication name.
        return medicationName != g7PensRepository.medicationName
    }

    fun getDosesBetweenDates(startDate: Date, endDate: Date): Int {
        val end = Calendar.getInstance()
        end.time = endDate
        // The end moves back one second. With start 1 Mar 00:00 and end 2 Mar 00:00, the doses
        // counted run from 1 Mar 00:00 through 1 Mar 23:59:59, both inclusive.
        end.add(Calendar.SECOND, -1)
        val lastIncluded = end.time
        return dosesList.count { dose ->
            val doseDate = dose.doseTime.toDate()
            doseDate >= startDate && doseDate <= lastIncluded
        }
    }
}
