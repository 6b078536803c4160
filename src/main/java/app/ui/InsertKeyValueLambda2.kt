/*
 * Rebuilds an encoded key code point by code point, decodes a value string, and inserts the
 * resulting KeyValue through the hub's DAO wrapper.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import app.ui.CodePointCursor
import app.ui.GlyphShift
import app.ui.SharedStringKey
import app.ui.ValueStringDecoder
import app.ui.ValueStringKey

class InsertKeyValueLambda2(private val hub: AlertsServiceLiveDataHub) {
	suspend fun insertKeyValue() {
		// The key is stored in encoded form and rebuilt code point by code point
		val keySeed = (SharedStringKey.get() xor 0xffff9690.toInt()).toShort()
		val indexSeed = (SharedStringKey.get() xor 0xffff8b46.toInt()).toShort()
		// Sized by UTF-16 length, which is never less than the code point count.
		val codePoints = IntArray("".length)
		val cursor = CodePointCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val codePoint = cursor.nextCodePoint()
			val shift = GlyphShift.of(codePoint)
			// The offset is keySeed xor (index * indexSeed), so index 0 adds keySeed alone and
			// index 1 adds keySeed xor indexSeed.
			codePoints[index] = shift.encode((keySeed.toInt() xor (index * indexSeed)) + shift.decode(codePoint))
			index++
		}
		val keyValue = KeyValue(
				String(codePoints, 0, index),
				ValueStringDecoder.decode("", (ValueStringKey.get() xor 0x7cc5).toShort())
		)
		hub.keyValueDAOWrapper.insert(keyValue)
	}
}
