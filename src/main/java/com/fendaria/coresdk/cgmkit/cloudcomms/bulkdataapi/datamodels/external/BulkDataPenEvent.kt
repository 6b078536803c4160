/*
 * Holds one insulin-pen event as a bulk-data upload record. Gson SerializedName annotations fix
 * the JSON field names. All times are kept as display-time strings: the secondary constructor
 * formats Dates into that form, and timestamp parses recordedTime back. The companion object turns
 * a batch into DataContent and into a DataManifest. The manifest's first and last keys are each
 * built from a record's recordID, a decoded separator and its recordedTime.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataManifest
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType
import com.fendaria.coresdk.cgmkit.pendataservice.models.ManufacturerInfo
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.mk.ConstantKeysA
import com.fendaria.sdkutils.mk.ScrambleStep
import com.fendaria.sdkutils.mk.ScrambledReader
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A pen event (from a connected insulin pen) as uploaded in bulk data.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataPenEvent(
	@SerializedName("RecordedTime") val recordedTime: String,
	@SerializedName("EventTime") val eventTime: String,
	@SerializedName("CommunicationTime") val communicationTime: String?,
	@SerializedName("EventName") val eventName: String,
	@SerializedName("EventDescription") val eventDescription: String,
	@SerializedName("EventType") val eventType: PenEventType,
	@SerializedName("DoseID") val doseID: String?,
	@SerializedName("ManufacturerInfo") val manufacturerInfo: ManufacturerInfo?,
	@SerializedName("Medication") val medication: String?,
	@SerializedName("MedicationLong") val medicationLong: String?,
	@SerializedName("MedicationType") val medicationType: MedicationType?,
	@SerializedName("DeviceManufacturer") val deviceManufacturer: String,
	@SerializedName("DeviceModel") val deviceModel: String,
	@SerializedName("DeviceSoftwareVersion") val deviceSoftwareVersion: String?,
	@SerializedName("DeviceFirmwareVersion") val deviceFirmwareVersion: String?,
	@SerializedName("DeviceHardwareVersion") val deviceHardwareVersion: String?,
	@SerializedName("DeviceId") val deviceID: String,
	@SerializedName("RecordId") val recordID: String,
	@SerializedName("MetaData") val metadata: String?
) : IBulkDataRecord {

	/**
	 * A null communicationTime stays null; the other two Dates are always formatted.
	 */
	constructor(
		recordedTime: Date,
		eventTime: Date,
		communicationTime: Date?,
		eventName: String,
		eventDescription: String,
		eventType: PenEventType,
		doseID: String?,
		manufacturerInfo: ManufacturerInfo?,
		medication: String?,
		medicationLong: String?,
		medicationType: MedicationType?,
		deviceManufacturer: String,
		deviceModel: String,
		deviceSoftwareVersion: String?,
		deviceFirmwareVersion: String?,
		deviceHardwareVersion: String?,
		deviceID: String,
		recordID: String,
		metadata: String?
	) : this(
		recordedTime.formatDisplayTime(),
		eventTime.formatDisplayTime(),
		communicationTime?.formatDisplayTime(),
		eventName,
		eventDescription,
		eventType,
		doseID,
		manufacturerInfo,
		medication,
		medicationLong,
		medicationType,
		deviceManufacturer,
		deviceModel,
		deviceSoftwareVersion,
		deviceFirmwareVersion,
		deviceHardwareVersion,
		deviceID,
		recordID,
		metadata
	)

	override val recordType: DataPostRecordType get() = bulkDataType
	/**
	 * Parsed again on each access, so recordedTime must stay in the display-time format.
	 */
	override val timestamp: Date get() = recordedTime.dateFromDisplayTime()

	companion object {
		@JvmStatic
		val bulkDataType = DataPostRecordType.BULK_PEN_EVENTS

		// Copies the batch into a list and tags it as BULK_PEN_EVENTS.
		@JvmStatic
		internal fun generateDataContent(data: Iterable<BulkDataPenEvent>): DataContent =
			DataContent(data.toList(), bulkDataType)

		// Empty input gives null first and last keys; a single record gives two equal keys. The
		// first and last records are read from data itself, so data is iterated three times.
		@JvmStatic
		internal fun generateDataManifest(data: Iterable<BulkDataPenEvent>): DataManifest {
			val bulkData = data.toList()
			val dataPostRecordType = bulkDataType
			val first = data.firstOrNull()

			// Decode the separator placed between the key parts
			val shift = (ConstantKeysA.key() xor 0xfffff56e.toInt()).toShort()
			// Holds the decoded code points; only the first length entries become the string.
			val codePoints = IntArray(1)
			val reader = ScrambledReader("")
			var length = 0
			// Each code point is decoded by its own ScrambleStep, lowered by shift plus its index
			// (shift + 2 at index 2) and re-encoded with that same step.
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val step = ScrambleStep.forCodePoint(codePoint)
				codePoints[length] = step.encode(step.decode(codePoint) - (shift + length))
				length++
			}
			val keyAppendant = String(codePoints, 0, length)

			// A record with recordID "R1" and recordedTime "T" gets the key "R1" + keyAppendant +
			// "T".
			return DataManifest(
				bulkData,
				dataPostRecordType,
				first?.let { it.recordID + keyAppendant + it.recordedTime },
				data.lastOrNull()?.let { it.recordID + keyAppendant + it.recordedTime }
			)
		}
	}
}
