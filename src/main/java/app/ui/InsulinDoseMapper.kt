/*
 * Converts a stored insulin dose record into the dose log widget model, and reads glucose records
 * for a period around a given time from a glucose repository. The record's brand, model, amount,
 * confirmation flag and action type are carried over, along with the caller's serial number,
 * reference text built from the record, and a fixed default icon.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseModel
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import java.util.Date
import java.util.concurrent.TimeUnit

internal fun InsulinDoseRecord.toInsulinDoseModel(serialNumber: String): InsulinDoseModel {
    val brand = this.brand
    val model = this.model
    // When the record has no ready reference, the text is built as the start part, then a decoded
    // separator, then the end part.
    val referenceText = if (hasReference) {
        reference
    } else {
        val start = referenceStart
        val end = referenceEnd
        val separatorKey = (MaskSource.value() xor 0x37aa).toShort()
        val separatorMask = MaskSource.value()
        start + PhraseDecoder.decode(
            "",
            separatorKey,
            (17118.inv() and separatorMask or (separatorMask.inv() and 0x42de)).toShort()
        ) + end
    }

    // The amount is rounded to one decimal with round-half-even, so 2.35 gives rint(23.5) = 24,
    // that is 2.4, but 2.25 gives rint(22.5) = 22, that is 2.2.
    return InsulinDoseModel(
        brand,
        model,
        Math.rint(amount * 10.0) / 10.0,
        serialNumber,
        referenceText,
        confirmed,
        IconResources2.DEFAULT_ICON,
        when (actionType) {
            // Any action type other than fast or long acting, including unknown ones, becomes
            // PREMIX.
            InsulinActionType.FAST_ACTING -> InsulinType.FAST_ACTING
            InsulinActionType.LONG_ACTING -> InsulinType.LONG_ACTING
            else -> InsulinType.PREMIX
        }
    )
}

/**
 * Reads the glucose records around [timestamp].
 *
 * @param timestamp reference time in milliseconds
 * @return glucose records read from the repository
 */
fun IGlucoseRepository.getGlucoseReadings(timestamp: Long): List<GlucoseReading> {
    val date = Date(timestamp)
    // The start is the timestamp minus the reading window; the end is built from the timestamp
    // with a 59-second argument.
    return readGlucoseRecords(
        date.subtract(
            TimeIntervals.readingWindow,
            TimeUnit.MILLISECONDS
        ),
        Date(timestamp).createWindow(
            59L,
            TimeUnit.SECONDS
        )
    )
}
