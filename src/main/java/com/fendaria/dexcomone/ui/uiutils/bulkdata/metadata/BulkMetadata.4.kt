/*
 * Holds a flat record of optional values that can be read and written by both
 * kotlinx.serialization and Gson, and compared field by field. Every property defaults to null, so
 * a record built from partial input carries only the fields that were present. The hand-written
 * equals checks the properties in declaration order and compares the two Double fields as boxed
 * objects.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.MarkerAnnotation
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@MarkerAnnotation
@Serializable
@StabilityInferred(parameters = 0)
data class BulkMetadata(
    val Name: String? = null,
    val Location: String? = null,
    val NotificationsEnabled: Boolean? = null,
    val CriticalAlertsEnabled: Boolean? = null,
    val AlwaysSound: Boolean? = null,
    val AlertCount: Int? = null,
    val LifetimeAlertCount: Int? = null,
    val Id: String? = null,
    val Sound: String? = null,
    val Port: String? = null,
    val Volume: Double? = null,
    val Haptic: Boolean? = null,
    val FailureType: String? = null,
    val Type: String? = null,
    val EntryType: String? = null,
    val Value: String? = null,
    val DeviceManufacturer: String? = null,
    val Model: String? = null,
    val OsName: String? = null,
    val OsVersion: String? = null,
    val AppVersion: String? = null,
    val SoftwareNumber: String? = null,
    val SoftwareName: String? = null,
    val Level: Int? = null,
    val State: String? = null,
    val AppId: String? = null,
    val URL: String? = null,
    val Duration: Double? = null,
    val LanguageCode: String? = null,
    val userAccountCOR: String? = null,
    @Contextual val MessageId: UUID? = null,
    val SensorCode: String? = null,
    val SensorLot: String? = null,
    val SensorId: String? = null,
    val ValidCode: Boolean? = null,
    val Version: String? = null,
    val Egv: String? = null,
    val TrendArrow: String? = null,
    val Screen: String? = null,
    val Text: String? = null,
    @MarkerAnnotation @SerializedName(value = "Vy\u0004\u0007\u0001~~y|\u0011~", alternate = []) val Certificate: String? = null,
    val GeoCountry: String? = null,
    val Enabled: Boolean? = null,
    val AppUai: String? = null,
    val SdkUai: String? = null,
    val WblUai: String? = null
) {
    // Returns true for the same instance and false for null or a different runtime class.
    // Otherwise it checks each property in order and stops at the first mismatch, so two records
    // with every field null are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing KClass instead of using an is check means only an exact BulkMetadata matches,
        // and the cast below depends on this check.
        if (other == null || this::class != other::class) return false

        other as BulkMetadata

        if (Name != other.Name) return false
        if (Location != other.Location) return false
        if (NotificationsEnabled != other.NotificationsEnabled) return false
        if (CriticalAlertsEnabled != other.CriticalAlertsEnabled) return false
        if (AlwaysSound != other.AlwaysSound) return false
        if (AlertCount != other.AlertCount) return false
        if (LifetimeAlertCount != other.LifetimeAlertCount) return false
        if (Id != other.Id) return false
        if (Sound != other.Sound) return false
        if (Port != other.Port) return false
        // Compared as boxed objects, not by IEEE 754 rules
        if ((Volume as Any?) != (other.Volume as Any?)) return false
        if (Haptic != other.Haptic) return false
        if (FailureType != other.FailureType) return false
        if (Type != other.Type) return false
        if (EntryType != other.EntryType) return false
        if (Value != other.Value) return false
        if (DeviceManufacturer != other.DeviceManufacturer) return false
        if (Model != other.Model) return false
        if (OsName != other.OsName) return false
        if (OsVersion != other.OsVersion) return false
        if (AppVersion != other.AppVersion) return false
        if (SoftwareNumber != other.SoftwareNumber) return false
        if (SoftwareName != other.SoftwareName) return false
        if (Level != other.Level) return false
        if (State != other.State) return false
        if (AppId != other.AppId) return false
        if (URL != other.URL) return false
        // Uses the same boxed comparison as Volume, so two NaN durations count as equal while 0.0
        // and -0.0 do not.
        if ((Duration as Any?) != (other.Duration as Any?)) return false
        if (LanguageCode != other.LanguageCode) return false
        if (userAccountCOR != other.userAccountCOR) return false
        // UUID equality compares the 128-bit value, so two separately parsed copies of the same id
        // match, and null on both sides also matches.
        if (MessageId != other.MessageId) return false
        if (SensorCode != other.SensorCode) return false
        if (SensorLot != other.SensorLot) return false
        if (SensorId != other.SensorId) return false
        if (ValidCode != other.ValidCode) return false
        if (Version != other.Version) return false
        if (Egv != other.Egv) return false
        if (TrendArrow != other.TrendArrow) return false
        if (Screen != other.Screen) return false
        if (Text != other.Text) return false
        // Gson stores Certificate under the name given in its SerializedName annotation, while
        // kotlinx.serialization ignores that annotation and uses the property name, so the two
        // formats use different keys for this value.
        if (Certificate != other.Certificate) return false
        if (GeoCountry != other.GeoCountry) return false
        if (Enabled != other.Enabled) return false
        if (AppUai != other.AppUai) return false
        if (SdkUai != other.SdkUai) return false
        if (WblUai != other.WblUai) return false

        // Reached only when every property matched.
        return true
    }

}
