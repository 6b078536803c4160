/*
 * Builds a PenDose from an InsulinDoseRecord and the pen's PenSettings, marking the manufacturer
 * as Lilly. Device identity and versions come from the settings. Dose time, sync time, units,
 * prime status and temperature come from the record. The creation time comes from the
 * ITimeProvider fetched through InjectedValues. Two string keys are built from the device ID and
 * the record's offsetSeconds, and the whole record is also serialized to JSON with Gson as a raw
 * payload.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.google.gson.GsonBuilder
import java.time.ZoneOffset

object PenDoseMapper2 {
    @JvmStatic
    fun asPenDose(
        record: InsulinDoseRecord,
        settings: PenSettings,
    ): PenDose {
        // The provider is looked up on every call, and the cast throws ClassCastException if the
        // registered value is not an ITimeProvider.
        val service = InjectedValues.get(ITimeProvider::class) as ITimeProvider
        val time = record.time
        val toEpochMilli = time.toEpochMilli()
        // getDeltaTime asks the UTC zone for its offset, which is zero, so utcTime equals the
        // record time; for example, 1000 ms stays 1000 ms.
        val delta = getDeltaTime(record.time.toEpochMilli())
        val utcTime = toEpochMilli - delta
        val separatorSeed = SettingsSeed.value()
        val separator =
            StringDecoderB.decode(
                "",
                (separatorSeed xor 11999).toShort(),
                (SettingsSeed.value() xor 0x3f18).toShort(),
            )
        // Joins the manufacturer's string form, the device ID and offsetSeconds with the decoded
        // separator, then appends a decoded suffix. With device "A" and offset 60 the parts are
        // Lilly, separator, "A", separator, "60", suffix.
        val lillyKey =
            PenManufacturer.Lilly.toString() +
                separator + settings.getDeviceID() + separator + record.offsetSeconds +
                SuffixDecoder.decode("", (SuffixSeed.value() xor 0x10bb).toShort())
        // Uses the same device and offset parts but leaves out the manufacturer and suffix, so two
        // records from one device with equal offsetSeconds share this key.
        val dedupKey = settings.getDeviceID() + separator + record.offsetSeconds
        // The category decides first, and only an unmatched category falls back to insulinType.
        // There, null or an unlisted type gives UNKNOWN, while rapid, short, intermediate and
        // pre-mixed types all count as FAST_ACTING.
        val actionType =
            when (record.settings.category) {
                InsulinCategory.LONG_ACTING -> InsulinActionType.LONG_ACTING
                InsulinCategory.RAPID_ACTING -> InsulinActionType.FAST_ACTING
                InsulinCategory.SHORT_ACTING -> InsulinActionType.FAST_ACTING
                else ->
                    when (record.settings.insulinType) {
                        null -> InsulinActionType.UNKNOWN
                        InsulinType3.LONG_ACTING_INSULIN -> InsulinActionType.LONG_ACTING
                        InsulinType3.RAPID_ACTING_INSULIN -> InsulinActionType.FAST_ACTING
                        InsulinType3.SHORT_ACTING_INSULIN -> InsulinActionType.FAST_ACTING
                        InsulinType3.INTERMEDIATE_ACTING_INSULIN -> InsulinActionType.FAST_ACTING
                        InsulinType3.PRE_MIXED_INSULIN -> InsulinActionType.FAST_ACTING
                        else -> InsulinActionType.UNKNOWN
                    }
            }
        val descriptionSeed = UnitSeed.value()
        val descriptionShift = UnitSeed.value()
        val description =
            record.settings.typeCode
                .toString() +
                StringDecoder12.decode(
                    "",
                    (descriptionSeed xor 13335).toShort(),
                    (descriptionShift xor 8611).toShort(),
                )
        // 255.0 marks a missing signal strength
        val rssi = if (record.rssi == 255.0) null else record.rssi
        // serializeSpecialFloatingPointValues lets NaN or infinite fields be written instead of
        // rejected, and any exception during serialization yields a null payload rather than
        // failing the whole mapping.
        val rawPayload =
            try {
                GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(record).toString()
            } catch (e: Exception) {
                null
            }
        // The arguments are positional, so their order must follow the PenDose constructor.
        // RecordFormatter output is passed twice, and a null temperature becomes 0.0 in Celsius.
        return PenDose(
            lillyKey,
            description,
            CalculatedTime(record.syncTime.toEpochMilli(), false),
            settings.getDeviceFirmwareVersion(),
            settings.getDeviceHardwareVersion(),
            settings.getDeviceID(),
            PenManufacturer.Lilly,
            settings.getDeviceModel(),
            settings.getDeviceSoftwareVersion(),
            rssi,
            DoseCalculation.HardwareInferred,
            CalculatedTime(utcTime, false),
            DoseTimeConfidence.Low,
            DoseUnit.Unit,
            InjectionSite.Other,
            record.status.isPrime,
            false,
            RecordFormatter.format(record),
            service.getCurrentTime(),
            RecordFormatter.format(record),
            record.units,
            MedicationType.Other,
            rawPayload,
            dedupKey,
            (record.settings.temperature ?: 0).toDouble(),
            TemperatureUnit.Celsius,
            actionType,
            false,
            settings.getManufacturerInfo(),
            record.offsetSeconds,
        )
    }

    /**
     * Returns the UTC zone's offset in milliseconds at timeMs, which is always zero because UTC
     * has no offset or daylight saving.
     */
    @JvmStatic
    fun getDeltaTime(timeMs: Long): Long =
        java.util.TimeZone
            .getTimeZone(ZoneOffset.UTC)
            .getOffset(timeMs)
            .toLong()
}
