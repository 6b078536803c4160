/*
 * Holds one pen's settings as a bulk-data upload record. The record covers device identity and
 * versions, priming options, medication, colour and action type. Times are stored as display-time
 * strings, and the secondary constructor formats Dates into that form. timestamp prefers
 * recordLastUpdatedTime and falls back to appSyncTime. The companion object builds DataContent and
 * a DataManifest for a batch. Manifest keys join deviceID, a decoded separator and
 * recordLastUpdatedTime, with a mask that differs from the pen-event one.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataManifest
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date
import com.fendaria.sdkutils.mk.IntKeysB
import com.fendaria.sdkutils.mk.ScrambleStep
import com.fendaria.sdkutils.mk.ScrambledReader
import com.fendaria.sdkutils.mk.ShortKeys

/**
 * A pen's settings as uploaded to bulk data: the pen device (as BulkDataPenEvent names it), its priming settings,
 * medication and colour, with the app's sync time and the record's last update (display time, as the other pen
 * records). Built from PenSettings by toBulkDataPenSettings.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataPenSettings(
	@SerializedName("PenName") val penName: String?,
	@SerializedName("BatteryStatus") val batteryStatus: String?,
	@SerializedName("DeviceFirmwareVersion") val deviceFirmwareVersion: String?,
	@SerializedName("DeviceHardwareVersion") val deviceHardwareVersion: String?,
	@SerializedName("DeviceSoftwareVersion") val deviceSoftwareVersion: String?,
	@SerializedName("DeviceId") val deviceID: String,
	@SerializedName("DeviceManufacturer") val deviceManufacturer: PenManufacturer,
	@SerializedName("DeviceModel") val deviceModel: String,
	@SerializedName("ManufacturerInfo") val manufacturerInfo: String?,
	@SerializedName("PrimeDetection") val primeDetection: Boolean?,
	@SerializedName("PrimeMaximumUnits") val primeMaximumUnits: Double?,
	@SerializedName("PrimeMaximumTimeGapInMinutes") val primeMaximumTimeGapInMinutes: Int?,
	@SerializedName("PrimeAlgorithmVersion") val primeAlgorithmVersion: String?,
	@SerializedName("AppSyncTime") val appSyncTime: String,
	@SerializedName("RecordLastUpdatedTime") val recordLastUpdatedTime: String?,
	@SerializedName("Medication") val medication: String?,
	@SerializedName("PenColor") val penColor: String?,
	@SerializedName("ActionType") val actionType: InsulinActionType?,
) : IBulkDataRecord {

	/**
	 * appSyncTime is required and always formatted; a null recordLastUpdatedTime stays null.
	 */
	constructor(
		penName: String?,
		batteryStatus: String?,
		deviceFirmwareVersion: String?,
		deviceHardwareVersion: String?,
		deviceSoftwareVersion: String?,
		deviceID: String,
		deviceManufacturer: PenManufacturer,
		deviceModel: String,
		manufacturerInfo: String?,
		primeDetection: Boolean?,
		primeMaximumUnits: Double?,
		primeMaximumTimeGapInMinutes: Int?,
		primeAlgorithmVersion: String?,
		appSyncTime: Date,
		recordLastUpdatedTime: Date?,
		medication: String?,
		penColor: String?,
		actionType: InsulinActionType?,
	) : this(
		penName, batteryStatus, deviceFirmwareVersion, deviceHardwareVersion, deviceSoftwareVersion, deviceID,
		deviceManufacturer, deviceModel, manufacturerInfo, primeDetection, primeMaximumUnits,
		primeMaximumTimeGapInMinutes, primeAlgorithmVersion, appSyncTime.formatDisplayTime(),
		recordLastUpdatedTime?.formatDisplayTime(), medication, penColor, actionType
	)

	override val recordType: DataPostRecordType get() = bulkDataType
	/**
	 * Both candidates are display-time strings, so either one parses the same way.
	 */
	override val timestamp: Date get() = (recordLastUpdatedTime ?: appSyncTime).dateFromDisplayTime()

	companion object {
		@JvmStatic
		val bulkDataType = DataPostRecordType.BULK_PEN_SETTINGS

		// Copies the batch into a list and tags it as BULK_PEN_SETTINGS.
		@JvmStatic
		internal fun generateDataContent(data: Iterable<BulkDataPenSettings>): DataContent =
			DataContent(data.toList(), bulkDataType)

		// Empty input gives null first and last keys, and the first and last records are read from
		// data directly. Keys use recordLastUpdatedTime even where timestamp would fall back to
		// appSyncTime.
		@JvmStatic
		internal fun generateDataManifest(data: Iterable<BulkDataPenSettings>): DataManifest {
			val bulkData = data.toList()
			val dataPostRecordType = bulkDataType
			val first = data.firstOrNull()

			// Decode the separator placed between the key parts
			val shift = (IntKeysB.key() xor 0xffffca43.toInt()).toShort()
			// Only the first length entries are turned into the separator string.
			val codePoints = IntArray(1)
			val reader = ScrambledReader("")
			var length = 0
			// Each code point is decoded by its ScrambleStep, raised by a per-index mask and
			// re-encoded with that same step.
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val step = ScrambleStep.forCodePoint(codePoint)
				val keys = ShortKeys.VALUES
				// ShortKeys.VALUES is cycled by index, so with three keys index 4 uses keys[1];
				// that key is XORed with 2 × shift + 4.
				val mask = keys[length % keys.size].toInt() xor (shift + shift + length)
				codePoints[length] = step.encode(step.decode(codePoint) + mask)
				length++
			}
			val keyAppendant = String(codePoints, 0, length)

			// A record with deviceID "D" gets the key "D" + keyAppendant + its
			// recordLastUpdatedTime.
			return DataManifest(
				bulkData,
				dataPostRecordType,
				first?.
				let { it.deviceID + keyAppendant + it.recordLastUpdatedTime },
				data.lastOrNull()?.
				let { it.deviceID + keyAppendant + it.recordLastUpdatedTime }
			)
		}
	}
}
