package app.ui

import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

/**
 * Stores the urgent-low-soon start time in the user key-value repository.
 */
class UrgentLowSoonStartLambda(private val provider: InAppAlertResourceProvider) {
    suspend operator fun invoke() {
        val repository = provider.userKeyValueRepository

        // The stored value is kept encoded and decoded code point by code point.
        val seed = (KeySeed.value() xor 0x5f11).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            val mask = KeyTable.keys[count % KeyTable.keys.size].toInt() xor (seed + seed + count)
            codePoints[count] = mapper.fromIndex(mask + index)
            count++
        }
        val key = String(codePoints, 0, count)
        repository.setUrgentLowSoonStartTime(key)
    }
}
