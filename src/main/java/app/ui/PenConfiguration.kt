/*
 * NovoPenConfiguration filled with random values, so each instance gets fresh numbers.
 * Manufacturer, model, label and revision strings are each a code-point-shifted prefix followed by
 * a random number. Callers may pass manufacturer, model and rtc to override the random defaults.
 */
package app.ui

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
import kotlin.random.Random

class PenConfiguration(
    override val manufacturer: String = run {
        /**
         * Suffix lies in 0 to 999, so two instances can share a manufacturer string.
         */
        val suffix = Random.nextInt(1000)
        val key = (TextKey.value() xor 0x3c3).toShort()
        val offset = (TextKey.value() xor 0x29b5).toShort()
        // Rebuild the prefix from its encoded code points
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each code point is moved forward by key, offset and its position: with key 3 and
            // offset 5, the third code point (index 2) moves up by 10 in its mapper's index space.
            codePoints[index] = mapper.fromIndex(key + index + mapper.toIndex(codePoint) + offset)
            index++
        }
        String(codePoints, 0, index) + suffix
    },
    override val model: String = run {
        val suffix = Random.nextInt(1000)
        val key = (ModelKey.value() xor 0x405f).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            // The table is cycled by position: with four entries, index 5 uses KEYS[1].
            val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size]
            val mixed = key + key + index
            // The table entry is XORed with twice the key plus the position, and the result is
            // added to the code point's index.
            codePoints[index] = mapper.fromIndex((tableKey.toInt() xor mixed) + value)
            index++
        }
        String(codePoints, 0, index) + suffix
    },
    override val rtc: Int = Random.nextInt()
) : NovoPenConfiguration {
    // Each of these integer fields draws an independent random Int from the full range when the
    // object is constructed.
    override val devConfigurationId: Int = Random.nextInt()
    override val pMStoreCapability: Int = Random.nextInt()
    override val storeSampleAlgorithm: Int = Random.nextInt()
    override val storeCapacityCount: Int = Random.nextInt()
    override val operationalState: Int = Random.nextInt()
    override val pmStoreLabelString: String = run {
        val suffix = Random.nextInt(1000)
        val key = (LabelKey.value() xor 0x5051).toShort()
        val offset = (LabelKey.value() xor 0x1af4).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            // Unlike the manufacturer prefix, this one shifts backward: with key 3 and offset 5,
            // index 2 moves down by 10.
            codePoints[index] = mapper.fromIndex(value - (key + index) - offset)
            index++
        }
        String(codePoints, 0, index) + suffix
    }
    override val pMStoreNumberOfSegments: Int = Random.nextInt()
    override val clearTimeout: Int = Random.nextInt()
    override val storeUsageCount: Int = Random.nextInt()
    override val unitOfMeasure: Int = Random.nextInt()
    override val softwareRevision: String = run {
        // The revision suffix is smaller, from 0 to 99.
        val suffix = Random.nextInt(100)
        val key = (RevisionKey.value() xor 0x1cff).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val value = mapper.toIndex(codePoint)
            // Shifts forward by twice the key plus position: with key 4, index 1 moves up by 9.
            codePoints[index] = mapper.fromIndex(key + key + index + value)
            index++
        }
        String(codePoints, 0, index) + suffix
    }
}
