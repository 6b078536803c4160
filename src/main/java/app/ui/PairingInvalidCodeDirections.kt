/*
 * Describes a navigation action that carries three values: two flags and a count. The navigation
 * framework reads the action id and builds the argument Bundle from the properties. Equality,
 * hashing and the text form cover only those three properties.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PairingInvalidCodeDirections(

	val isMuted: Boolean = true,
	val count: Int = DefaultValues.defaultCount,
	val isEnabled: Boolean = true
) : NavDirections
{

	// Every instance gets the same action id whatever its arguments, so instances differ only in
	// their Bundle contents.
	override val actionId: Int = ActionIds.navigationAction

	// A fresh Bundle is built on each read, and its keys are worked out at runtime rather than
	// stored as constants.
	override val arguments: Bundle
		get()
		{
			return Bundle().apply {
				// Decodes the key of the first argument
				val argumentSeed = ConstantsB.getHash()
				val argumentMask = ((14701.inv() and argumentSeed) or (argumentSeed.inv() and 0x396d)).toShort()
				val codePoints = IntArray("".length)
				val cursor = CharCursor("")
				var decodedLength = 0
				while (cursor.hasNext())
				{
					val raw = cursor.nextChar()
					val codec = CharCodec.of(raw)
					codePoints[decodedLength] = codec.fromValue(codec.toValue(raw) - ((decodedLength.inv() and argumentMask.toInt()) or (argumentMask.toInt().inv() and decodedLength)))
					decodedLength++
				}
				// The key's length is the number of characters decoded, not the length of the
				// buffer.
				putBoolean(String(codePoints, 0, decodedLength), isMuted)
				val countMask = (ConstantsB.getHash() xor 0x4a0b).toShort()
				val countSeed = ConstantsB.getHash()
				// The count is stored as an int under a key that a separate decoder produces from
				// two runtime masks.
				putInt(StringDecoder9.decode("", countMask, ((countSeed or 0x2385) and (countSeed.inv() or 9093.inv())).toShort()), count)
				val enabledSeed = SeedProvider3.seedKey()
				// The enabled flag is the third entry and is stored under a key built from a
				// single mask.
				putBoolean(StringDecoder2.decode("", ((enabledSeed or 0x2b86) and (enabledSeed.inv() or 11142.inv())).toShort()), isEnabled)
			}
		}

	// Compares the three properties in declaration order and stops at the first one that differs;
	// the fixed action id is not compared.
	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (other !is PairingInvalidCodeDirections) return false

		if (isMuted != other.isMuted) return false
		if (count != other.count) return false
		if (isEnabled != other.isEnabled) return false

		return true
	}

	// Uses the usual 31-multiplier fold, so with isMuted true (1231), count 2 and isEnabled true
	// the result is (1231*31+2)*31+1231 = 1184284.
	override fun hashCode(): Int
	{
		var result = isMuted.hashCode()
		result = 31 * result + count.hashCode()
		result = 31 * result + isEnabled.hashCode()
		return result
	}

	// Places a decoded label before each value and a decoded suffix after them, keeping the order
	// isMuted, count, isEnabled.
	override fun toString(): String = StringBuilder().apply {
		val prefixSeed = SeedSource.nextInt()
		append(StringDecoder7.decode("", (((-28331).inv() and prefixSeed) or (prefixSeed.inv() and 0x6eaa.inv())).toShort(), (SeedSource.nextInt() xor 0xffff8bde.toInt()).toShort()))
		append(isMuted)
		// Decodes the label placed before the count
		val labelSeed = SeedProvider4.nextInt3()
		val labelMask = ((9125.inv() and labelSeed) or (labelSeed.inv() and 0x23a5)).toShort()
		val codePoints = IntArray("".length)
		val cursor = CharCursor("")
		var decodedLength = 0
		while (cursor.hasNext())
		{
			val raw = cursor.nextChar()
			val codec = CharCodec.of(raw)
			val value = codec.toValue(raw)
			val tableKey = KeyTable.values[decodedLength % KeyTable.values.size]
			codePoints[decodedLength] = codec.fromValue((tableKey.toInt() xor (labelMask + labelMask + decodedLength)) + value)
			decodedLength++
		}
		// Only the decoded part of the buffer is added to the text.
		append(String(codePoints, 0, decodedLength))
		append(count)
		val enabledSeed = MersenneTwister.nextInt()
		append(ShortStringDecoder.decode("", ((enabledSeed or 0x6c75) and (enabledSeed.inv() or 27765.inv())).toShort()))
		append(isEnabled)
		val suffixMask = (SeedSource2.nextSecureInt() xor 0x4d3c).toShort()
		val suffixSeed = SeedSource2.nextSecureInt()
		append(PairedStringDecoder.decode("", suffixMask, ((suffixSeed or 0x4683) and (suffixSeed.inv() or 18051.inv())).toShort()))
	}.toString()
}
