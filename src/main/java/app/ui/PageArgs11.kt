/*
 * Carries a page index and a title flag as navigation arguments, and moves them into and out of a
 * Bundle or a SavedStateHandle. Each key name is built at call time by decodeKey from a literal
 * and a seed-derived transform, so a lookup succeeds only when the reading side derives the same
 * key the writing side used. Absent keys fall back to DefaultValues.PAGE_INDEX and true.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Decodes an obfuscated string; [transform] maps each code unit by its position. */
private inline fun decodeKey(encoded: String, transform: (code: Int, index: Int) -> Int): String {
	// index counts the items the reader yields, which can be fewer than encoded.length, so only
	// the first index slots of out form the result.
	val out = IntArray(encoded.length)
	val reader = CodePointReader(encoded)
	var index = 0
	while (reader.hasNext()) {
		val point = reader.next()
		val codec = CharCodec.of(point)
		out[index] = codec.fromCode(transform(codec.toCode(point), index))
		index++
	}
	return String(out, 0, index)
}

/**
 * Wraps around the key table; with a table of size 4, index 5 reads element 1.
 */
private fun keyAt(index: Int): Int = CipherKeys.KEY[index % CipherKeys.KEY.size].toInt()

data class PageArgs11(val pageIndex: Int = DefaultValues.PAGE_INDEX, val showTitle: Boolean = true) : NavArgs {
	fun toBundle(): Bundle = Bundle().apply {
		// toShort().toInt() keeps the low 16 bits sign-extended, so 0x18000 becomes -32768 and
		// every seed lies in -32768..32767.
		val indexSeed = (SeedProvider2.getSeedInt() xor 5450).toShort().toInt()
		putInt(decodeKey("") { code, index -> code - (indexSeed + indexSeed + index) }, pageIndex)
		val titleSeed = (SeedHolder.seedKey() xor 11378).toShort().toInt()
		putBoolean(decodeKey("") { code, index -> code - (titleSeed + titleSeed + titleSeed + index) }, showTitle)
	}

	fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
		val indexBase = (SeedHolder.seedKey() xor 31536).toShort().toInt()
		val indexStep = (SeedHolder.seedKey() xor 20834).toShort().toInt()
		it[decodeKey("") { code, index -> code - ((index * indexStep) xor indexBase) }] = pageIndex
		val titleSeed = (HashConstants.getHash() xor 13581).toShort().toInt()
		it[decodeKey("") { code, index -> (titleSeed xor index) + code }] = showTitle
	}

	override fun toString(): String =
		StringDecoder.decode("", (SeededRandom2.nextSecureInt() xor 24908).toShort()) + pageIndex +
			TextDecoder.decode("", (SeedHolder.seedKey() xor 20062).toShort()) + showTitle +
			LabelDecoder.decode("", (SeedProvider2.getSeedInt() xor 23980).toShort())

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PageArgs11 {
			// Sets the class loader before any value is read from the bundle.
			bundle.classLoader = PageArgs11::class.java.classLoader
			val indexSeed = (SeedHolder.seedKey() xor 27869).toShort().toInt()
			val pageIndexKey = decodeKey("") { code, index -> code - ((indexSeed + index) xor keyAt(index)) }
			// The containsKey check makes a missing key yield the default rather than getInt's
			// fallback of 0.
			val pageIndex = if (bundle.containsKey(pageIndexKey)) {
				bundle.getInt(pageIndexKey)
			} else {
				DefaultValues.PAGE_INDEX
			}
			val titleBase = (SeedHolder.seedKey() xor 17678).toShort().toInt()
			val titleStep = (SeedHolder.seedKey() xor 9793).toShort().toInt()
			val showTitleKey = decodeKey("") { code, index -> (keyAt(index) xor (titleBase + titleBase + index * titleStep)) + code }
			return PageArgs11(
				pageIndex,
				if (bundle.containsKey(showTitleKey)) bundle.getBoolean(showTitleKey) else true
			)
		}

		@JvmStatic
		fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs11 {
			val pageIndexKey = ComposeHelpers.decryptString("", (SeededRandom2.nextSecureInt() xor 25229).toShort())
			val pageIndex: Int = if (handle.contains(pageIndexKey)) {
				// A key that is present but holds null raises IllegalArgumentException rather than
				// falling back to the default.
				handle.get<Int>(pageIndexKey) ?: run {
					val base = (SeedValue.current() xor 1390).toShort().toInt()
					val step = (SeedValue.current() xor 31637).toShort().toInt()
					throw IllegalArgumentException(decodeKey("") { code, index -> code - (keyAt(index) xor (index * step + base)) })
				}
			} else {
				DefaultValues.PAGE_INDEX
			}
			val titleBase = (RandomSource.nextInt3() xor 5152).toShort().toInt()
			val titleShift = (RandomSource.nextInt3() xor 4400).toShort().toInt()
			val showTitleKey = decodeKey("") { code, index -> (code - (titleBase + index)) + titleShift }
			val showTitle: Boolean = if (handle.contains(showTitleKey)) {
				// As for the page index, a stored null throws, while an absent key gives true.
				handle.get<Boolean>(showTitleKey) ?: run {
					val base = (HashConstants.getHash() xor 22269).toShort().toInt()
					val shift = (HashConstants.getHash() xor 2802).toShort().toInt()
					throw IllegalArgumentException(decodeKey("") { code, index -> (base + index) + code - shift })
				}
			} else {
				true
			}
			return PageArgs11(pageIndex, showTitle)
		}
	}
}
