/*
 * Navigation direction that stores an optional label and a position in a Bundle, under keys built
 * at runtime from seed values. Each read of arguments builds a new Bundle. actionId is set once,
 * when the object is created.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavigationArgs(val label: String? = null, val position: Int = ResourceIds97.defaultPosition) : NavDirections {
	
	override val arguments: Bundle get() {
				val result = Bundle()
		val labelKeyShift = (SeedProviderB.getSeed() xor 10277).toShort()
		val labelSeed = SeedProviderB.getSeed()
		result.putString(RestartHelper.decode("", labelKeyShift, ((labelSeed or 1658) and (labelSeed.inv() or 1658.inv())).toShort()), label)
		val positionSeed = PcgRandom.getSeedInt()
		// This or/and form equals positionSeed xor 20497, cut to 16 bits and sign-extended.
		val mask = ((positionSeed or 20497) and (positionSeed.inv() or 20497.inv())).toShort().toInt()
		val step = (PcgRandom.getSeedInt() xor 16590).toShort().toInt()
		// the key is rebuilt one code point at a time
		val codes = IntArray("".length)
		val reader = CodePointReader("")
		var count = 0
		while (reader.hasNext()) {
			val code = reader.next()
			val codec = CharCodec.forCode(code)
			val value = codec.toCode(code)
			val product = count * step
			// Code point i becomes fromCode((i*step xor mask) + value), so at i=0 the offset is
			// just mask.
			codes[count] = codec.fromCode(((product or mask) and (product.inv() or mask.inv())) + value)
			count++
		}
		result.putInt(String(codes, 0, count), position)
		return result
	}
	
	override val actionId: Int = ResourceIds35.navigationAction
}
