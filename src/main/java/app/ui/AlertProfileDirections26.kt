/*
 * Navigation directions that carry one AlertProfileType value. actionId picks the destination,
 * arguments packs the type into a new Bundle under a decoded key on every read, and toString joins
 * a decoded prefix, the type and a closing text decoded code point by code point.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

internal data class AlertProfileDirections26(
	val type: AlertProfileType
) : NavDirections {
	override val actionId = ResourceIds35.resourceId325

	override val arguments: Bundle
		get() {
			val bundle = Bundle()
			val key = ActivityDetailHandler.decode(
				"",
				(BundleKeySource.value() xor 0x7EC5).toShort(),
				(BundleKeySource.value() xor 0xE3E).toShort()
			)
			// Parcelable is checked first, so a type that is both goes in as Parcelable; one that
			// is neither throws UnsupportedOperationException when arguments is read.
			if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
				bundle.putParcelable(key, type as Parcelable)
			} else {
				if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
					throw UnsupportedOperationException(AlertProfileType::class.java.name + StringDecoder7.decode("", (MessageKeySource.value() xor 0x8A7).toShort()))
				}
				bundle.putSerializable(key, type as Serializable)
			}
			return bundle
		}

	override fun toString(): String {
		val prefix = LabelDecoder.decode("", (MessageKeySource.value() xor 0x51B).toShort())
		val base = (TraceKeySource.value() xor -21697).toShort()
		val step = (TraceKeySource.value() xor -19949).toShort()
		// The closing text is decoded code point by code point with a rolling key.
		val reader = CodePointReader("")
		// The array is sized by UTF-16 length, which is at least the code point count; index ends
		// at the number filled, and only that many reach the String.
		val codePoints = IntArray("".length)
		var index = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val mapper = CharMapper.of(codePoint)
			// The KeyTable entry repeats every table-size positions, while base twice plus index
			// times step shifts the mask at each position.
			val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (base + base + index * step)
			codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) + mask)
			index++
		}
		return prefix + type + String(codePoints, 0, index)
	}
}
