/*
 * Keeps one boolean flag, whether data consents are needed, as text in a key-value store reached
 * through KeyValueDAOWrapper. Each method rebuilds its key name with decodeKey, using its own seed
 * source and shift rule. The companion constant is decoded once, when the class loads.
 */
package com.fendaria.phoenix.ui.screens.settings.dataconsents

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.CharDecoder
import app.ui.CodePointIterator
import app.ui.MarkerAnnotation
import app.ui.PcgRandom
import app.ui.RandomSource
import app.ui.SeedProvider
import app.ui.SeedRandom
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import kotlinx.coroutines.flow.map

@MarkerAnnotation
class DataConsentsKeyValueRepository(@JvmField val keyValueDAO: KeyValueDAOWrapper) :
    PersistenceEventPublisher() {
    suspend fun isDataConsentNeeded(): Boolean {
        // XOR with the constant, then narrowing to Short keeps the low 16 bits as a signed value,
        // so key lies in -32768..32767.
        val key = (PcgRandom.seedInt() xor 0x2ac6).toShort().toInt()
        // Each code point drops by three times key plus its position; for example, key 2 at index
        // 1 subtracts 7.
        val name = decodeKey("") { code, index -> code - (key + key + key + index) }
        // A missing value reads as false, and so does any text other than "true" in any letter
        // case.
        return keyValueDAO.getValue(name)?.toBoolean() ?: false
    }

    fun isDataConsentsNeededLiveData(): LiveData<Boolean> {
        val key = (RandomSource.seedInt() xor 0x689a).toShort().toInt()
        val step = (RandomSource.seedInt() xor 0x34ef).toShort().toInt()
        // The shift is key XOR (index times step); for example, key 5, step 3, index 2 gives 5 xor
        // 6 = 3.
        val name = decodeKey("") { code, index -> code - (key xor (index * step)) }
        return keyValueDAO.getFlowValue(name).map { value -> value?.toBoolean() ?: false }
            .asLiveData()
    }

    suspend fun setDataConsentsNeeded(isRequired: Boolean) {
        val key = (SeedProvider.seedInt() xor 0x7d1d).toShort().toInt()
        // Here the shift is added, not subtracted; for example, key 4 at index 1 adds 4 xor 1 = 5.
        val name = decodeKey("") { code, index -> (key xor index) + code }
        // The flag is written as the text "true" or "false", which the read methods parse back.
        keyValueDAO.insert(KeyValue(name, isRequired.toString()))
    }

    companion object {
        @JvmField
        val KEY_DATA_CONSENTS_NEEDED: String

        init {
            val key = (SeedRandom.seedInt() xor 0xffffe7fd.toInt()).toShort().toInt()
            val offset = (SeedRandom.seedInt() xor 0x3a85.inv()).toShort().toInt()
            // The net shift is offset minus key minus index; for example, key 10, offset 4, index
            // 2 lowers the code point by 8.
            KEY_DATA_CONSENTS_NEEDED = decodeKey("") { code, index -> code - (key + index) + offset }
        }
    }
}

// Key names are stored encoded; each code point is shifted back by the given rule.
private fun decodeKey(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.encode(shift(decoder.decode(codePoint), index))
        index++
    }
    // Only the first index entries of the array are turned into the string.
    return String(codePoints, 0, index)
}
