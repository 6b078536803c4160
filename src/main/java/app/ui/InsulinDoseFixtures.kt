/*
 * Creates a test insulin dose event: a nested context builder carries the insulin type and
 * medication, and the event builder adds three random UUID ids, current timestamps and the
 * caller's index, amount, manual flag and data-source flags.
 */
@file:JvmName("InsulinDoseFixtures")

package app.ui

import java.time.Instant
import java.util.Date
import java.util.UUID

/**
 * Builds a mock insulin dose with random ids and the current time.
 */
fun mockInsulinDose(
    index: Int,
    value: Float? = ThemePreviewSupport.readDefaultValue().toFloat(),
    insulinType: InsulinType2? = InsulinType2.RAPID_ACTING_INSULIN,
    medication: MedicationId? = MedicationId.HUMALOGU_100,
    manual: Boolean = false,
    flagValue: Int = 0,
): SyncedClockReading {
    val nowRecord = DateRecord(Date().time.toInt(), Instant.now())
    val reading = Reading2(Date().time.toInt())
    // The source is fixed at 0, and a null insulin type or medication reaches the builder
    // unchanged.
    val context = AcmScreenKt.newContextBuilder()
        .withInsulinType(insulinType)
        .withMedication(medication)
        .withSource(0)
        .build()
    val bitFlags = BitFlags(1)
    val bitFlags3 = BitFlags3(flagValue)

    // A null value gives an amount of 0F, and each call gets fresh ids and times.
    return SleepDetailScreenKt.newEventBuilder()
        .withIndex(index)
        .withId(UUID.randomUUID().toString())
        .withUserId(UUID.randomUUID().toString())
        .withSourceId(UUID.randomUUID().toString())
        .withStatus(nowRecord)
        .withDate(reading)
        .withContext(context)
        .time(Instant.now())
        .withAmount(value ?: 0F)
        .withUnitCount(ThemePreviewSupport.readDefaultValue().toInt())
        .syncTime(Instant.now())
        .withUnitCode(1)
        .withSettings(bitFlags)
        .withIsManual(manual)
        .withDataSource(bitFlags3)
        .build()
}
