package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataManifest
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.sdkutils.mk.ConstantKeysA
import com.fendaria.sdkutils.mk.ScrambleStep
import com.fendaria.sdkutils.mk.ScrambledReader

class BulkDataPenEvent {
	companion object {
		@JvmStatic
		val bulkDataType = DataPostRecordType.BULK_PEN_EVENTS

		@JvmStatic
		internal fun generateDataContent(data: Iterable<BulkDataPenEvent>): DataContent =
			DataContent(data.toList(), bulkDataType)

		@JvmStatic
		internal fun generateDataManifest(data: Iterable<BulkDataPenEvent>): DataManifest {
			val bulkData = data.toList()
			val dataPostRecordType = bulkDataType
			val first = data.firstOrNull()

			// Decode the separator placed between the key parts
			val shift = (ConstantKeysA.key() xor 0xfffff56e.toInt()).toShort()
			val codePoints = IntArray(1)
			val reader = ScrambledReader("")
			var length = 0
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val step = ScrambleStep.forCodePoint(codePoint)
				codePoints[length] = step.encode(step.decode(codePoint) - (shift + length))
				length++
			}
			val keyAppendant = String(codePoints, 0, length)

			return DataManifest(
				bulkData,
				dataPostRecordType,
				first?.let { it.recordID + keyAppendant + it.recordedTime },
				data.lastOrNull()?.let { it.recordID + keyAppendant + it.recordedTime }
			)
		}
	}
}
