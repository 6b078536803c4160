/*
 * Builds three map key names and one entry key by running per-character arithmetic over encoded
 * strings. It pairs those names with firstKey, secondKey and note from an InsulinEventLabel made
 * from the three constructor labels. The map's text form is then inserted under the entry key
 * through the KeyValueDAOWrapper taken from the injected SensorBarcodeParser. Each rebuilt string
 * depends on values returned by KeyMask, KeyBias, KeyOffset and KeyStep. Exceptions from insert
 * propagate to the caller of save.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.util.SensorBarcodeParser

internal class SaveSensorKeyValueCoroutine(
    private val keyLabel: String,
    private val typeLabel: String,
    private val noteLabel: String,
    private val sensorBarcodeParser: SensorBarcodeParser,
) {

    suspend fun save() {
        // The label is this block's receiver, so firstKey, secondKey and note are looked up on it
        // first.
        InsulinEventLabel(keyLabel, typeLabel, noteLabel).run {
            // Map keys are stored encoded and rebuilt character by character.
            val firstKeyName = run {
                // Both values are truncated to Short, so any bits above 16 from the xor are
                // dropped before the arithmetic below.
                val base = (KeyMask.value() xor 0x5d76).toShort()
                val step = (KeyMask.value() xor 0x91e).toShort()
                val encoded = ""
                // The buffer is sized by the encoded length, and String(codes, 0, index) keeps
                // only the slots actually written.
                val codes = IntArray(encoded.length)
                val scanner = CharScanner(encoded)
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val transform = CharTransform.of(ch)
                    val code = transform.toNumber(ch)
                    // The shift xors a cyclic ShiftTable entry, chosen by index modulo the table
                    // size, with twice base plus index times step. For example, index 2 reads
                    // shifts[2 % size] and xors it with base*2 + 2*step.
                    val shift = ShiftTable.shifts[index % ShiftTable.shifts.size].toInt() xor (base + base + index * step)
                    // The shifted number is converted back through the same transform chosen for
                    // this character.
                    codes[index] = transform.fromNumber(shift + code)
                    index++
                }
                String(codes, 0, index)
            }
            val secondKeyName = run {
                val mask = (KeyBias.value() xor 0x1c5d).toShort()
                val step = (KeyBias.value() xor 0x4fc6).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val scanner = CharScanner(encoded)
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val transform = CharTransform.of(ch)
                    val code = transform.toNumber(ch)
                    // This key uses index times step xored with mask as its per-position offset,
                    // with no table lookup.
                    codes[index] = transform.fromNumber(((index * step) xor mask.toInt()) + code)
                    index++
                }
                String(codes, 0, index)
            }
            val noteKeyName = run {
                val offset = (KeyOffset.value() xor -0x4d5).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val scanner = CharScanner(encoded)
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val transform = CharTransform.of(ch)
                    // Here the offset is subtracted and grows by one per position. With offset 3,
                    // the character at index 2 moves down by 5.
                    codes[index] = transform.fromNumber(transform.toNumber(ch) - (offset + index))
                    index++
                }
                String(codes, 0, index)
            }
            // If two key names came out equal, mapOf would keep only the later pair.
            val pairs = mapOf(
                firstKeyName to firstKey,
                secondKeyName to secondKey,
                noteKeyName to note,
            )
            val wrapper: KeyValueDAOWrapper = sensorBarcodeParser.keyValueDAOWrapper
            val entryKey = run {
                val base = (KeyStep.value() xor 0x2a8d).toShort()
                val step = (KeyStep.value() xor 0x3dd4).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val scanner = CharScanner(encoded)
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val transform = CharTransform.of(ch)
                    val code = transform.toNumber(ch)
                    val shift = ShiftTable.shifts[index % ShiftTable.shifts.size].toInt()
                    // This subtracts (index*step + base) xor the table entry, rather than adding a
                    // shift as the first key does.
                    codes[index] = transform.fromNumber(code - ((index * step + base) xor shift))
                    index++
                }
                String(codes, 0, index)
            }
            val keyValue = KeyValue(
                entryKey,
                pairs.toString(),
            )
            // Each call inserts a new KeyValue, and nothing here checks for an existing entry with
            // the same key.
            wrapper.insert(keyValue)
        }
    }
}
