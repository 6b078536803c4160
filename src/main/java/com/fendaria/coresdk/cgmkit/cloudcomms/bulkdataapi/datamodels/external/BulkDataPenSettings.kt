package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataManifest
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.sdkutils.mk.IntKeysB
import com.fendaria.sdkutils.mk.ScrambleStep
import com.fendaria.sdkutils.mk.ScrambledReader
import com.fendaria.sdkutils.mk.ShortKeys

class BulkDataPenSettings {
	companion object {
		@JvmStatic
		val bulkDataType = DataPostRecordType.BULK_PEN_SETTINGS

		@JvmStatic
		internal fun generateDataContent(data: Iterable<BulkDataPenSettings>): DataContent =
			DataContent(data.toList(), bulkDataType)

		@JvmStatic
		internal fun generateDataManifest(data: Iterable<BulkDataPenSettings>): DataManifest {
			val bulkData = data.toList()
			val dataPostRecordType = bulkDataType
			val first = data.firstOrNull()

			// Decode the separator placed between the key parts
			val shift = (IntKeysB.key() xor 0xffffca43.toInt()).toShort()
			val codePoints = IntArray(1)
			val reader = ScrambledReader("")
			var length = 0
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val step = ScrambleStep.forCodePoint(codePoint)
				val keys = ShortKeys.VALUES
				val mask = keys[length % keys.size].toInt() xor (shift + shift + length)
				codePoints[length] = step.encode(step.decode(codePoint) + mask)
				length++
			}
			val keyAppendant = String(codePoints, 0, length)

			return DataManifest(
				bulkData,
				dataPostRecordType,
				first?.
				let { it.deviceID + keyAppendant + it.recordLastUpdateTime },
				data.lastOrNull()?.
				let { it.deviceID + keyAppendant + it.recordLastUpdateTime }
			)
		}
	}
}
