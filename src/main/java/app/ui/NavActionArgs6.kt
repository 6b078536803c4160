/*
 * Navigation directions that carry an enabled flag, a position and a selected flag. Reading
 * arguments packs them into a fresh Bundle whose keys are built on each read by running characters
 * through CharCodec with keys from KeyTable.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavActionArgs6(val isEnabled: Boolean = true, val position: Int = DefaultValues.defaultPosition, val isSelected: Boolean = true) : NavDirections {
	/**
	 * The destination action comes from ResourceIds35, not from a constructor parameter.
	 */
	override val actionId: Int = ResourceIds35.actionId

	override val arguments: Bundle
        get() {
		val result = Bundle()
		result.putBoolean(EventScreens2.decode("", (RandomSource.nextInt3() xor 22693).toShort(), (RandomSource.nextInt3() xor 10195).toShort()), this.isEnabled)

		// Argument keys are decoded at runtime from the key table
		val positionSeed = (RandomSource.nextInt3() xor 30968).toShort()
		val positionCodes = IntArray("".length)
		val positionCursor = StringCursor("")
		var positionLength = 0
		while (positionCursor.hasNext()) {
			val ch = positionCursor.next()
			val codec = CharCodec.forChar(ch)
			val code = codec.toCode(ch)
			// The index wraps modulo the table size: with 4 keys, index 5 uses key 1.
			val key = KeyTable.keys[positionLength % KeyTable.keys.size]
			// Adds (seed + seed + index) xor key to the character code.
			positionCodes[positionLength] = codec.fromCode(((positionSeed + positionSeed + positionLength) xor key.toInt()) + code)
			positionLength++
		}
		result.putInt(String(positionCodes, 0, positionLength), this.position)

		val selectedSeed = (SaltSource.value() xor 25171).toShort()
		val selectedCodes = IntArray("".length)
		val selectedCursor = StringCursor("")
		var selectedLength = 0
		while (selectedCursor.hasNext()) {
			val ch = selectedCursor.next()
			val codec = CharCodec.forChar(ch)
			val code = codec.toCode(ch)
			val key = KeyTable.keys[selectedLength % KeyTable.keys.size]
			// Unlike the position loop, this subtracts key xor (seed + index) from the code.
			selectedCodes[selectedLength] = codec.fromCode(code - (key.toInt() xor (selectedSeed + selectedLength)))
			selectedLength++
		}
		result.putBoolean(String(selectedCodes, 0, selectedLength), this.isSelected)
		return result
	}
}
