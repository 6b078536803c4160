package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable

@Mockable
class UserKeyValueRepository(
    val keyValueDAO: KeyValueDAOWrapper
) : PersistenceEventPublisher() {
    suspend fun hasLegalAgreementSubmitted(): Boolean {
        // Decode the stored key name.
        val seed = (RandomSource.getCachedInt() xor 0x5efb).toShort().toInt()
        val codePoints = IntArray(24)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (seed xor length))
            length++
        }
        val key = String(codePoints, 0, length)
        return try {
            keyValueDAO.getValue(key)?.toBoolean() ?: false
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    suspend fun hasShareServiceStateSynced(): Boolean {
        // Decode the stored key name.
        val seed = (EntropySource.nextSecureInt() xor 0xc6dc).toShort().toInt()
        val offset = (EntropySource.nextSecureInt() xor 0x1722).inv().toShort().toInt()
        val codePoints = IntArray(26)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(seed + length + charset.toValue(codePoint) - offset)
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    suspend fun hasTrendGraphSettingsSynced(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x1bb3).toShort().toInt()
        val codePoints = IntArray(27)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (seed + seed + length))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    suspend fun hasUserAcceptedFirstEula(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x5e41).toShort().toInt()
        val codePoints = IntArray(27)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val mask = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (mask xor (seed + length)))
            length++
        }
        val key = String(codePoints, 0, length)
        return try {
            keyValueDAO.getValue(key)?.toBoolean() ?: false
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    suspend fun hasUserSelectedUom(): Boolean {
        // Decode the stored key name.
        val seed = (ValueCache.getValue() xor 0x381a).toShort().toInt()
        val codePoints = IntArray(21)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue((seed xor length) + charset.toValue(codePoint))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    suspend fun isActivitySavePressed(): Boolean {
        // Decode the stored key name.
        val seed = (MersenneTwister.nextInt() xor 0x1668).toShort().toInt()
        val step = (MersenneTwister.nextInt() xor 0x2cc7).toShort().toInt()
        val codePoints = IntArray(21)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val mask = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            val offset = seed + seed + length * step
            codePoints[length] = charset.fromValue((mask xor offset) + charset.toValue(codePoint))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    suspend fun isMealSavePressed(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x1b14).toShort().toInt()
        val codePoints = IntArray(17)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val mask = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            val offset = mask xor (seed + seed + length)
            codePoints[length] = charset.fromValue(offset + charset.toValue(codePoint))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    suspend fun isNewCertLoaded(): Boolean {
        // Decode the stored key name.
        val seed = (SeedTable.getCachedInt() xor 0x7826).toShort().toInt()
        val codePoints = IntArray(15)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(seed + seed + seed + length + charset.toValue(codePoint))
            length++
        }
        val key = String(codePoints, 0, length)
        return try {
            keyValueDAO.getValue(key)?.toBoolean() ?: false
        } catch (e: Exception) {
            notifyDatabaseError(e)
            false
        }
    }

    suspend fun isQuickGlanceEnabled(): Boolean {
        val key = DiagnosticHelper.decodeWithKey(
            "",
            (StateRegisters.computeSeed() xor 0x7c4).toShort(),
            (StateRegisters.computeSeed() xor 0x2268).toShort()
        )
        // Enabled by default while nothing is stored.
        if (keyValueDAO.getValue(key) == null) {
            return true
        }
        return keyValueDAO.getValue(key)?.toBoolean() ?: false
    }

    suspend fun isSettingsImportedScreenViewed(): Boolean {
        // Decode the stored key name.
        val seed = (SeedSource.nextInt() xor 0x578).inv().toShort().toInt()
        val codePoints = IntArray(31)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(charset.toValue(codePoint) - (length xor seed))
            length++
        }
        return keyValueDAO.getValue(String(codePoints, 0, length))?.toBoolean() ?: false
    }

    suspend fun setIsActivitySavePressed(value: Boolean) {
        val key = SdkUtils.decode("", (EntropySource.nextSecureInt() xor 0x87ad).toShort())
        keyValueDAO.insert(KeyValue(key, value.toString()))
    }

    suspend fun setIsMealSavePressed(value: Boolean) {
        // Decode the stored key name.
        val seed = (StateRegisters.computeSeed() xor 0x7d4c).toShort().toInt()
        val offset = (StateRegisters.computeSeed() xor 0x76e8).toShort().toInt()
        val codePoints = IntArray(21)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.fromValue(seed + length + charset.toValue(codePoint) - offset)
            length++
        }
        val key = String(codePoints, 0, length)
        keyValueDAO.insert(KeyValue(key, value.toString()))
    }

    suspend fun setUserSelectedUom(uom: String) {
        val key = KeyTable.unscramble("", (RandomSource.getCachedInt() xor 0xbaa).toShort())
        keyValueDAO.insert(KeyValue(key, uom))
    }
}
