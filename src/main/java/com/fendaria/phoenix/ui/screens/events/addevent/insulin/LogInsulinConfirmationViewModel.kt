/*
 * Backs the screen that confirms a logged insulin dose. When the view model is built, it turns
 * InsulinEventData into display strings: a title, a brand or action-type value, formatted units, a
 * date and a time. When the user confirms, createInsulinEventRecord builds a new DisplayableEvent
 * or loads an existing one, updates it from eventData, and saves it through IEventsDataService.
 * The dialog handlers log button presses to bulkDataLogger, then either save or navigate up.
 * updateSnackBarMessage chooses a navigation action from the origin value that OriginFlowProvider
 * returns.
 */
package com.fendaria.phoenix.ui.screens.events.addevent.insulin

import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NovoPenDose
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.events.EmptyEventsStateChecker
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ActivitySource
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.CodePointCursor
import app.ui.DateFormatter
import app.ui.EmailEntryMethod
import app.ui.GlyphCodec
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LogInsulinConfirmationDirections
import app.ui.MaskSeed
import app.ui.PenDoseFlag
import app.ui.PenDoseFlags
import app.ui.PenMetaDataParser
import app.ui.PenStatus
import app.ui.ScreenName
import app.ui.ShiftSeed
import app.ui.TextDecoder
import app.ui.ViewModelMarker
import app.ui.toNovoPenDose
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

@ViewModelMarker
class LogInsulinConfirmationViewModel(
    val eventData: InsulinEventData,
    val resourceProvider: ResourceProvider,
    private val eventsDataService: IEventsDataService,
    private val emptyEventsStateChecker: EmptyEventsStateChecker,
    private val originFlowProvider: OriginFlowProvider,
    bulkDataLogger: IBulkDataLogger,
    val fendariaTimeProvider: IFendariaTimeProvider,
    val isPrimeChanged: Boolean,
    val isInjectedDoseChanged: Boolean,
    iNovoPenMedicationProvider: INovoPenMedicationProvider
) : BaseViewModel(bulkDataLogger) {

    /**
     * The label depends only on whether the brand is empty. An empty brand gets the insulin type
     * label; any other brand gets the insulin brand label.
     */
    val actionTypeOrBrandTitle =
        if (eventData.insulinBrand.isEmpty()) {
            resourceProvider.getString(R.string.insulin_type)
        } else {
            resourceProvider.getString(R.string.insulin_brand)
        }

    /**
     * The value is resolved in three steps: the provider's display name for the brand, then the
     * raw brand if that name is null, then an action-type label if the brand is empty. An empty
     * brand with FAST_ACTING gives the fast-acting label; with a null action type it gives "".
     */
    val actionTypeOrBrandValue =
        iNovoPenMedicationProvider.getDisplayName(eventData.insulinBrand) ?: eventData.insulinBrand.ifEmpty {
            when (eventData.actionType) {
                InsulinActionType.FAST_ACTING -> resourceProvider.getString(R.string.fast_acting_insulin)
                InsulinActionType.LONG_ACTING -> resourceProvider.getString(R.string.long_acting_insulin)
                else -> ""
            }
        }

    /**
     * This is computed once, when the view model is created. addEvent and updateEvent log this
     * same string, so a later change to eventData.insulinUnits is not reflected unless this
     * property is reassigned.
     */
    var insulinUnitsValue: String = run {
        // Decode the obfuscated format pattern
        val seed = (KeySeed.value() xor 0x5ac).toShort().toInt()
        val step = (KeySeed.value() xor 0x672f).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        // Each code point is decoded through the GlyphCodec for it and offset by a mask XORed with
        // a key. The key cycles through KeyTable.keys by index modulo the table size. The result
        // is then re-encoded into codePoints.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // The mask grows linearly with the position. With seed 3 and step 2, index 0 gives 6
            // and index 1 gives 8.
            val mask = seed + seed + index * step
            codePoints[index] = codec.encode((mask xor key) + value)
            index++
        }
        // Only the first index entries hold decoded values, and they form the DecimalFormat
        // pattern. The units suffix is appended after the formatted number.
        DecimalFormat(String(codePoints, 0, index)).format(eventData.insulinUnits) + resourceProvider.getInsulinUnitsSuffix()
    }

    // date/time fields
    var dateValue =
        if (DateFormatter.formatDate(Calendar.getInstance().time) == DateFormatter.formatDate(Date(eventData.date))) {
            // Comparing the formatted dates, not the timestamps, makes any time on the current day
            // show the today text.
            resourceProvider.getTodayText()
        } else {
            DateFormatter.formatDate(Date(eventData.date))
        }

    /**
     * eventData.date is read as epoch milliseconds, the same value the date field and creationDate
     * use.
     */
    var timeValue = DateFormatter.formatTime(Date(eventData.date))

    /**
     * A non-empty eventID marks an edit of a stored event; an empty one means a new event is being
     * logged.
     */
    private val isUpdateEvent: Boolean
        get() = eventData.eventID.isNotEmpty()

    /**
     * After a successful save, the first-time empty-events state is cleared, so that state
     * reflects that at least one event now exists.
     */
    suspend fun addEvent(displayableEvent: DisplayableEvent) {
        eventsDataService.saveDisplayableEvent(displayableEvent)
        emptyEventsStateChecker.setFirstTimeEmptyEvents(false)

        bulkDataLogger.dataEntry(ActivitySource.InsulinEvent,
            EmailEntryMethod.InsulinEntry,
            EmailEntryMethod.Manual, insulinUnitsValue)
    }

    /**
     * This is the same save and log as addEvent, but it leaves the empty-events state unchanged.
     */
    suspend fun updateEvent(displayableEvent: DisplayableEvent) {
        eventsDataService.saveDisplayableEvent(displayableEvent)
        bulkDataLogger.dataEntry(ActivitySource.InsulinEvent,
            EmailEntryMethod.InsulinEntry,
            EmailEntryMethod.Manual, insulinUnitsValue)
    }
    /**
     * Mutates the event in place and returns the same instance, overwriting its creation time,
     * action type and dose amount with the values entered.
     */
    private fun updateManualEvent(e: DisplayableEvent.InsulinManualDoseDisplayableEvent): DisplayableEvent.InsulinManualDoseDisplayableEvent {
        e.creationDate = CalculatedTime(Date(eventData.date).time, true)
        e.actionType = eventData.actionType
        e.doseAmount = eventData.insulinUnits
        return e
    }

    /**
     * There are three paths. An empty eventID creates a new manual dose. A stored manual event is
     * re-read and overwritten. Otherwise the stored pen dose is patched field by field.
     */
    suspend fun createInsulinEventRecord(): DisplayableEvent {
        if (!isUpdateEvent) {
            // The as cast depends on the service returning the manual-dose subtype for this type;
            // any other subtype makes the cast throw ClassCastException.
            val manualEvent = eventsDataService.createDisplayableEvent(
                DisplayableEventType.INSULIN_MANUAL_DOSE
            ) as DisplayableEvent.InsulinManualDoseDisplayableEvent
            updateManualEvent(manualEvent)
            return manualEvent
        }

        // The isManualEvent flag decides which event type is read under eventID.
        if (eventData.isManualEvent) {
            val manualEvent = eventsDataService.readDisplayableEvent(
                DisplayableEventType.INSULIN_MANUAL_DOSE,
                eventData.eventID
            ) as DisplayableEvent.InsulinManualDoseDisplayableEvent
            updateManualEvent(manualEvent)
            return manualEvent
        }

        val displayableEvent = eventsDataService.readDisplayableEvent(
            DisplayableEventType.INSULIN_PEN_DOSE,
            eventData.eventID
        ) as DisplayableEvent.InsulinPenDoseDisplayableEvent

        // An empty medication keeps the stored names. A non-empty one sets the name and the long
        // name to the same string.
        if (eventData.medicationLong.isNotEmpty()) {
            displayableEvent.setMedicationName(eventData.medicationLong)
            displayableEvent.setMedicationLong(eventData.medicationLong)
        }

        // Zero units means no new amount was given, so the stored dose is kept. For example, 0.0
        // leaves it unchanged, while 2.5 replaces it.
        if (eventData.insulinUnits != 0.0) {
            displayableEvent.doseAmount =
                eventData.insulinUnits
        }

        // A null action type falls back to FAST_ACTING. isPrime is copied whatever its value.
        displayableEvent.actionType = eventData.actionType ?: InsulinActionType.FAST_ACTING
        displayableEvent.isPrime = eventData.isPrime

        // Metadata is parsed only for PenManufacturer.NOVO. Every other manufacturer yields false,
        // so its metadata is never rewritten.
        val hasPenDoses = when (displayableEvent.deviceManufacturer) {
            PenManufacturer.NOVO -> PenMetaDataParser.parseDoses(displayableEvent.penMetaData).isNotEmpty()
            else -> false
        }

        // Rewrite the pen metadata as a valid dose when it isn't flagged valid yet
        if (hasPenDoses && !PenDoseFlags.flagsOf(displayableEvent).contains(PenDoseFlag.VALID)) {
            // The rebuilt dose keeps the original clock, time, reporter and sync fields. It takes
            // doseAmount as a Float, after the update above, and the VALID status bit. A null
            // result from toNovoPenDose leaves the metadata unchanged.
            if (displayableEvent.deviceManufacturer == PenManufacturer.NOVO) {
                displayableEvent.toNovoPenDose()?.let { oldPenDose ->
                    val newPenDose = NovoPenDose(
                        oldPenDose.secondsSinceInternalClockStart,
                        oldPenDose.doseTime,
                        displayableEvent.doseAmount.toFloat(),
                        PenStatus.VALID.bitFlag,
                        oldPenDose.statusReporter,
                        oldPenDose.synchronizedDate
                    )

                    displayableEvent.penMetaData = newPenDose.toJson()
                }
            }
        }

        return displayableEvent
    }

    private fun onDialogDismissed(
    ) {
        bulkDataLogger.launchCoroutine {
        }
    }

    /**
     * Only logs the navigation id for the Confirm button; it saves nothing.
     */
    fun onConfirmButtonPressed(navController: NavController) {
        navController.logNavId(ButtonName.Confirm)
    }

    fun onDialogAppeared() {
        bulkDataLogger.launchCoroutine {
        }
    }

    fun dialogOnContinueButtonPressed(
    ) {
        // The press is logged before the record is built and saved, so it is recorded even if the
        // save fails.
        bulkDataLogger.buttonPress(ScreenName.ConfirmLogInsulinDialog, ButtonName.Continue)
        onDialogDismissed()
        onClickConfirm()
    }

    fun dialogOnBackButtonPressed(
    ) {
        // Logs the press and leaves the screen without saving.
        bulkDataLogger.buttonPress(ScreenName.ConfirmLogInsulinDialog, ButtonName.Back)
        onDialogDismissed()
        navigateUp()
    }

    /**
     * Both new and edited events are saved through updateEvent, so setFirstTimeEmptyEvents is not
     * called on this path.
     */
    fun onClickConfirm() {
        launchCoroutine {
            val event = createInsulinEventRecord()
            updateEvent(event)
        }
    }

    /**
     * The branches map origins differently. When false, 5 goes to OriginFive and anything else to
     * OriginSix. When true, 6 goes to OriginSix and anything else to OriginFive.
     */
    suspend fun updateSnackBarMessage(log: String, shouldShowSnackBarForManualEntry: Boolean) {
        if (!shouldShowSnackBarForManualEntry) {
            // Decode the obfuscated origin key
            val seed = (MaskSeed.value() xor 0x78e5).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
                // This has the same per-code-point shape as the units pattern, but the step is
                // fixed at 1 and the XOR is applied to the mask before adding. With seed 4, index
                // 2 gives key XOR 10.
                val mask = key xor (seed + seed + index)
                codePoints[index] = codec.encode(mask + value)
                index++
            }
            // The decoded text is the key passed to getOriginFor.
            val origin = originFlowProvider.getOriginFor(String(codePoints, 0, index))
            navigateTo(
                directions = if (origin == 5) {
                    LogInsulinConfirmationDirections.actionForOriginFive(log, eventData.actionType)
                } else {
                    LogInsulinConfirmationDirections.actionForOriginSix(log, eventData.actionType)
                }
            )
        } else {
            // The lookup key comes from TextDecoder, using two shorts derived from ShiftSeed.
            val origin = originFlowProvider.getOriginFor(
                TextDecoder.decode(
                    "",
                    (ShiftSeed.value() xor 0x81a).toShort(),
                    (ShiftSeed.value() xor 0x1666).toShort()
                )
            )
            navigateTo(
                directions = if (origin == 6) {
                    LogInsulinConfirmationDirections.actionForOriginSix(log, eventData.actionType)
                } else {
                    LogInsulinConfirmationDirections.actionForOriginFive(log, eventData.actionType)
                }
            )
        }
    }
}
