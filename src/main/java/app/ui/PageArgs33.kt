/*
 * Converts a page number and an enabled flag between PageArgs33 and either a Bundle or a
 * SavedStateHandle. Every method computes its key strings at call time, through decoder helpers or
 * decodeKey, from seed values XORed with constants. When a key is missing on read, the default is
 * used: DefaultValues.defaultPageNumber for the page and true for the flag. Reading from a
 * SavedStateHandle also throws IllegalArgumentException when a key is present but holds null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Navigation arguments carrying a page number and an enabled flag. */
data class PageArgs33(val pageNumber: Int = DefaultValues.defaultPageNumber,
                    val enabled: Boolean = true) : NavArgs 
{
	
	// Each call builds a new handle and recomputes both keys, so no key string is kept between
	// calls.
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		// toShort keeps only the low 16 bits of each XOR result before it is passed to the
		// decoder.
		val pageKeyFirst = (OffsetSeed.value() xor 0x6c51).toShort()
		val pageKeySecond = (OffsetSeed.value() xor 0x487).toShort()
		KeyDecoder.decode("", pageKeyFirst, pageKeySecond).let { result[it] = this.pageNumber }
		val enabledBase = (ShiftSeed.value() xor 0x1649).toShort().toInt()
		val enabledOffset = (ShiftSeed.value() xor 0x4b01).toShort().toInt()
		// The transform gets each decoded value and its position, so equal values at different
		// positions can map differently.
		decodeKey("") { value, index -> enabledBase + index + value - enabledOffset }.let { result[it] = this.enabled }
		return result
	}
	
	fun toBundle(): Bundle {
		val result = Bundle()
		val pageMask = (MaskSeed.value() xor 0x989).toShort().toInt()
		result.putInt(decodeKey("") { value, index -> value - (pageMask + index) }, this.pageNumber)
		// inv flips every bit of the XOR result before it is narrowed to a Short.
		val enabledBase = (StepSeed.value() xor 0x177e).inv().toShort().toInt()
		val enabledStep = (StepSeed.value() xor 0x1249).inv().toShort().toInt()
		result.putBoolean(decodeKey("") { value, index ->
			value - ((index * enabledStep + enabledBase) xor KeyTable.values[index % KeyTable.values.size].toInt())
		}, this.enabled)
		return result
	}
	
	companion object {
		
		@JvmStatic
		fun fromBundle(bundle: Bundle): PageArgs33 {
			// The class loader is set before any read, so the bundle can unparcel values with this
			// class's loader.
			bundle.classLoader = PageArgs33::class.java.classLoader
			val pageKey = NameDecoder.decode("", (OffsetSeed.value() xor 0x67cf).toShort(), (OffsetSeed.value() xor 0x4c62).toShort())
			val __pageNumber : Int
			if (bundle.containsKey(pageKey)) {
				__pageNumber = bundle.getInt(pageKey)
			} else {
				__pageNumber = DefaultValues.defaultPageNumber
			}
			val enabledBase = (OffsetSeed.value() xor 0x1767).toShort().toInt()
			// enabledBase is added twice on purpose, so each value shifts by twice the base plus
			// its position.
			val enabledKey = decodeKey("") { value, index -> enabledBase + enabledBase + index + value }
			val __enabled : Boolean
			if (bundle.containsKey(enabledKey)) {
				__enabled = bundle.getBoolean(enabledKey)
			} else {
				__enabled = true
			}
			return PageArgs33(__pageNumber, __enabled)
		}
		
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs33 {
			val pageBase = (TableSeed.value() xor 0x5641).toShort().toInt()
			val pageKey = decodeKey("") { value, index ->
				(KeyTable.values[index % KeyTable.values.size].toInt() xor (pageBase + pageBase + index)) + value
			}
			val __pageNumber : Int?
			if (savedStateHandle.contains(pageKey)) {
				__pageNumber = savedStateHandle[pageKey]
				// A key that is present but holds null is rejected rather than replaced by the
				// default.
				if (__pageNumber == null) {
					val messageBase = (MaskSeed.value() xor 0x77bb).toShort().toInt()
					throw IllegalArgumentException(decodeKey("") { value, index ->
						value - ((messageBase + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
					})
				}
			} else {
				__pageNumber = DefaultValues.defaultPageNumber
			}
			val enabledKey = LabelDecoder.decode("", (TableSeed.value() xor 0x329c).toShort(), (TableSeed.value() xor 0x3b09).toShort())
			val __enabled : Boolean?
			if (savedStateHandle.contains(enabledKey)) {
				__enabled = savedStateHandle[enabledKey]
				if (__enabled == null) {
					throw IllegalArgumentException(MessageDecoder.decode("", (PadSeed.value() xor 0x12ce).toShort(), (PadSeed.value() xor 0x546e).toShort()))
				}
			} else {
				__enabled = true
			}
			return PageArgs33(pageNumber = __pageNumber, enabled = __enabled)
		}
	}
}

/** Decodes an obfuscated key character by character, mapping each decoded value and its position through [transform]. */
private inline fun decodeKey(encoded: String, transform: (value: Int, index: Int) -> Int): String {
	// The array is sized in UTF-16 units, which is never fewer than the code point count, so index
	// stays in range and only filled slots reach the String.
	val codePoints = IntArray(encoded.length)
	val cursor = StringCursor(encoded)
	var index = 0
	while (cursor.hasMore()) {
		val codePoint = cursor.nextCodePoint()
		val codec = CharCodec.forCodePoint(codePoint)
		// The same codec decodes the code point and encodes the transformed value, and it is
		// chosen again for each code point.
		codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
		index++
	}
	return String(codePoints, 0, index)
}
