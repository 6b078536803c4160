/*
 * Validates and records a manually entered insulin dose from the current UI state. It logs the
 * click, strips the units label from the amount text, swaps the decimal separator, parses the
 * number and checks it against a range chosen by insulin action type. An out-of-range amount or an
 * unsupported type sets the error-dialog flag and returns. Otherwise it logs a bulk-data entry
 * describing the dose, creates or reads the manual-dose event, and calls onSaved on
 * mainDispatcher. Each logged label is built at run time by shifting code points within their
 * CharTable by seeded offsets.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

internal suspend fun AddEditInsulinViewModel.saveManualInsulinDose(onSaved: () -> Unit) {
    val screenName = OptionalId().screenName
    // The seed xor constant is cut to 16 signed bits by toShort and widened again, so the key may
    // be negative.
    val labelKey = (ButtonLabelSeed.seed() xor 0x29d7).toShort().toInt()
    val labelCodes = IntArray("".length)
    val labelReader = CodePointReader("")
    var labelLength = 0
    while (labelReader.hasNext()) {
        val codePoint = labelReader.next()
        val table = CharTable.of(codePoint)
        val mask = KeyTable.values[labelLength % KeyTable.values.size].toInt()
        // Each code point moves back in its table by a KeyTable entry, taken cyclically by
        // position, xor the key plus position.
        labelCodes[labelLength] = table.charAt(table.indexOf(codePoint) - (mask xor (labelKey + labelLength)))
        labelLength++
    }
    bulkDataLogger.logButtonClicked(screenName, String(labelCodes, 0, labelLength))

    val currentState = _uiState.value
    val unitsLabel = appCoEventConfig.getEventsContentStringCollection().insulin.eventsLabel
    // The decoded text plus the configured units label is removed so only the number remains; if
    // the amount lacks that exact text, replace leaves it unchanged.
    val withoutUnits = currentState.amount
        .replace(
            UnitsDecoder.decode(
                "",
                (UnitsSeed.seed() xor 0x5bbb).toShort(),
                (UnitsSeed.seed() xor 0x69c8).toShort()) + unitsLabel,
            "")

    val separatorBase = (SeparatorSeed.seed() xor 0x64f3).toShort().toInt()
    val separatorStep = (SeparatorSeed.seed() xor 0xacc).toShort().toInt()
    val separatorCodes = IntArray("".length)
    val separatorReader = CodePointReader("")
    var separatorLength = 0
    while (separatorReader.hasNext()) {
        val codePoint = separatorReader.next()
        val table = CharTable.of(codePoint)
        // Here the shift is position times step, xor base, added rather than subtracted.
        separatorCodes[separatorLength] =
            table.charAt(table.indexOf(codePoint) + ((separatorLength * separatorStep) xor separatorBase))
        separatorLength++
    }
    val separator = String(separatorCodes, 0, separatorLength)

    val amountString = withoutUnits
        .replace(separator, DecimalDecoder.decode("", (DecimalSeed.seed() xor 0x1c9a).toShort()))
    val amount = amountString.toDouble()

    // Bounds are inclusive, so 0.5 passes as fast-acting but fails as long-acting, and 300.0
    // passes for both; any other type always fails.
    val inRange = when (currentState.insulinType) {
        InsulinActionType.FAST_ACTING -> amount in 0.1..300.0
        InsulinActionType.LONG_ACTING -> amount in 1.0..300.0
        else -> false
    }

    val result: Result<Unit> = if (inRange) {
        Result.success(Unit)
    } else {
        val messageBase = (UnitsSeed.seed() xor 0x4e76).toShort().toInt()
        val messageStep = (UnitsSeed.seed() xor 0x5b52).toShort().toInt()
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val table = CharTable.of(codePoint)
            val mask = KeyTable.values[messageLength % KeyTable.values.size].toInt()
            messageCodes[messageLength] = table.charAt(
                table.indexOf(codePoint) - (mask xor (messageLength * messageStep + messageBase)))
            messageLength++
        }
        Result.failure(Throwable(String(messageCodes, 0, messageLength)))
    }

    // A failed check only raises the dialog flag: no data entry is logged, no event is touched and
    // onSaved is not called.
    if (result.isFailure) {
        _uiState.update {
            it.copy(shouldShowIncorrectRangeErrorDialog = true)
        }
        return
    }

    // Joins labeled fields of the current state in a fixed order: amount as typed, type, medium
    // date, time of day, then both flags.
    val entryText = with(uiState.value) {
        val typeBase = (EntrySeed.seed() xor 0xe0c).toShort().toInt()
        val typeOffset = (EntrySeed.seed() xor 0x44ad).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val table = CharTable.of(codePoint)
            // The shift grows by one per position, starting at base minus offset.
            typeCodes[typeLength] = table.charAt(table.indexOf(codePoint) + (typeBase + typeLength) - typeOffset)
            typeLength++
        }
        val typeLabel = String(typeCodes, 0, typeLength)

        val closingKey = (EntrySeed.seed() xor 0x1024).toShort().toInt()
        val closingCodes = IntArray("".length)
        val closingReader = CodePointReader("")
        var closingLength = 0
        while (closingReader.hasNext()) {
            val codePoint = closingReader.next()
            val table = CharTable.of(codePoint)
            // The shift is three times the key plus the position.
            closingCodes[closingLength] =
                table.charAt(table.indexOf(codePoint) + (closingKey + closingKey + closingKey + closingLength))
            closingLength++
        }
        val closingText = String(closingCodes, 0, closingLength)

        StringBuilder()
            .append(EntryDecoder.decode(
                "",
                (EntrySeed.seed() xor 0x1dd3).toShort(),
                (EntrySeed.seed() xor 0x23ba).toShort()))
            .append(this.amount)
            .append(typeLabel)
            .append(insulinType)
            .append(DateLabelDecoder.decode("", (SeparatorSeed.seed() xor 0x23d3).toShort()))
            .append(date.getBulkDataMediumDate())
            .append(TimeLabelDecoder.decode("", (TimeSeed.seed() xor -0x5af2).toShort()))
            .append(time.getBulkDataTimeOfDay())
            .append(FlagALabelDecoder.decode(
                "",
                (FlagSeed.seed() xor 0x7c87).toShort(),
                (FlagSeed.seed() xor 0xd9e).toShort()))
            .append(flagA)
            .append(FlagBLabelDecoder.decode("", (UnitsSeed.seed() xor 0x362c).toShort()))
            .append(flagB)
            .append(closingText)
            .toString().trimIndent()
    }
    // The entry is filed under the insulin-event category as both an insulin entry and a manual
    // entry.
    bulkDataLogger.logDataEntry(
        BulkDataCategory.InsulinEvent,
        BulkDataEntryType.InsulinEntry,
        BulkDataEntryType.Manual,
        entryText
    )

    // The event is only fetched or created as a manual dose; a different event type fails the cast.
    val existingEventId = eventId
    // A null or empty eventId creates a new event; any other value reads the stored event with
    // that id.
    if (existingEventId.isNullOrEmpty()) {
        eventsDataService
            .createDisplayableEvent(DisplayableEventType.INSULIN_MANUAL_DOSE)
            as DisplayableEvent.InsulinManualDoseDisplayableEvent
    } else {
        eventsDataService
            .readDisplayableEvent(
                DisplayableEventType.INSULIN_MANUAL_DOSE, existingEventId)
            as DisplayableEvent.InsulinManualDoseDisplayableEvent
    }

    // onSaved runs on mainDispatcher only after the event call returns, so the caller can update
    // UI from it.
    withContext(mainDispatcher) {
        onSaved()
    }
}
