/*
 * Builds navigation directions that carry one AlertProfileType to the destination with id
 * alertProfileTypeId. The arguments getter packs the type into a new Bundle under a decoded key.
 * It picks Parcelable or Serializable storage by checking the class at runtime, and throws
 * UnsupportedOperationException when the type supports neither.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

import java.io.Serializable

data class AlertProfileTypeDirections(val type : AlertProfileType) : NavDirections {
	override val actionId: Int = R.id.alertProfileTypeId

	/**
	 * A new Bundle is built on every read.
	 */
	override val arguments: Bundle
		get() {
			val result = Bundle()
			val key = StringDecoder.decode("", (CharShiftSeed.value() xor 0x2b98).toShort())
			// Parcelable is checked first, so a type implementing both interfaces is stored as a
			// Parcelable.
			if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
				result.putParcelable(key, type as Parcelable)
			}
			else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
				result.putSerializable(key, type as Serializable)
			}
			else {
				val name = AlertProfileType::class.java.name
				// Decode the message suffix one code point at a time.
				val mask = (CharMaskSeed.value() xor 0xb48).toShort()
				val codePoints = IntArray("".length)
				val reader = CodePointReader("")
				var index = 0
				while (reader.hasNext()) {
					val codePoint = reader.next()
					val codec = CharCodec.of(codePoint)
					codePoints[index] = codec.fromOffset(mask + mask + index + codec.toOffset(codePoint))
					index++
				}
				// The message is the class name followed by the decoded suffix.
				throw UnsupportedOperationException(name + String(codePoints, 0, index))
			}
			return result
		}
}
