/*
 * Keeps two onboarding acknowledgements as boolean text in a key-value table reached through
 * KeyValueDAOWrapper. Each method first builds its storage key at run time, either with a
 * per-character loop over CharCodec codes or with a seeded app.ui string decoder, and only then
 * calls the DAO. Writes store the flag as "true" or "false". Reads turn that text back into a
 * Boolean, so a missing row counts as false. The location flag is read once with a suspend call,
 * while the phone-settings flag is observed as LiveData.
 */
package com.fendaria.phoenix.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

import app.ui.CharCodec
import app.ui.DispatchSeed
import app.ui.KeySeed
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.MaskedStringDecoder
import app.ui.SaltSeed
import app.ui.SaltedStringDecoder
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.TwoKeyStringDecoder

@MarkerAnnotation
class AcknowledgeDismissalChecker(val keyValueDAO: KeyValueDAOWrapper) {

    /**
     * Both constants are computed once, when the companion is first initialised, so their values
     * depend on what the seed sources return at that moment.
     */
    companion object Keys {
        @JvmField
        val PHONE_SETTINGS_ACKOWLEDGED: String

        @JvmField
        val LOCATION_PERMISSIONS_DENIED: String

        init {
            // Decodes the constant from its encoded form.
            val mask = (SeedSource.seed() xor 0x3aa6).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = CharCodec.forChar(current)
                // Each code is shifted by the mask xor its position, so the same character at
                // different positions gives different results.
                codePoints[index] = codec.fromCode((mask.toInt() xor index) + codec.toCode(current))
                index++
            }
            PHONE_SETTINGS_ACKOWLEDGED = String(codePoints, 0, index)

            val seed = MaskSeed.seed()
            LOCATION_PERMISSIONS_DENIED = MaskedStringDecoder.decode("", (seed xor 0x6a76).inv().toShort())
        }
    }

    suspend fun acknowledgeLocationPermissions(acknowledge: Boolean) {
        // Decodes the storage key from its encoded form.
        val mask = (DispatchSeed.seed() xor 0x19c5).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = CharCodec.forChar(current)
            // This is the same character walk as in the companion, but the position-dependent mask
            // is subtracted instead of added.
            codePoints[index] = codec.fromCode(codec.toCode(current) - (mask.toInt() xor index))
            index++
        }
        keyValueDAO.insert(KeyValue(String(codePoints, 0, index), acknowledge.toString()))
    }

    suspend fun acknowledgePhoneSettings(acknowledge: Boolean) {
        val firstKey = (KeySeed.seed() xor 0x3bcc).toShort()
        val seed = KeySeed.seed()
        val key = TwoKeyStringDecoder.decode("", firstKey, (seed xor 0x6535).toShort())
        keyValueDAO.insert(KeyValue(key, acknowledge.toString()))
    }

    suspend fun hasAcknowledgedLocationPermissions(): Boolean {
        // Decodes the storage key from its encoded form.
        val offset = (SeedSource.seed() xor 0x4224).toShort()
        val shift = (SeedSource.seed() xor 0x5483).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = CharCodec.forChar(current)
            codePoints[index] = codec.fromCode(offset.toInt() + index + codec.toCode(current) + shift.toInt())
            index++
        }
        val result = keyValueDAO.getValue(String(codePoints, 0, index))
        // A missing row reads as false, and so does any stored text other than "true" in any
        // letter case.
        return result != null && result.toBoolean()
    }

    fun hasAcknowledgedPhoneSettings(): LiveData<Boolean> {
        val seed = SaltSeed.seed()
        return keyValueDAO.getFlowValue(SaltedStringDecoder.decode("", (seed xor 0x6f5b).toShort()))
            .asLiveData()
            .switchMap {
                // Each emission is wrapped in a new single-value LiveData, so observers get every
                // stored change already parsed, and a null value gives false.
                parseBooleanLiveData(it)
            }
    }

}

private fun parseBooleanLiveData(data: String?): LiveData<Boolean> {
    return MutableLiveData<Boolean>(data.toBoolean())
}
