package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

/**
 * Returns the GCS URL list stored in the KeyValue store.
 */
internal suspend fun GcsRepository.gcsUrlListLambda(): String? {
    // Failures while reaching the key-value store are reported and yield an empty value
    val dao = try {
        keyValueDAO
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        return ""
    }
    // Decodes the lookup key
    val offset = (StateRegisters.current() xor 0x66c8).toShort()
    val shift = (StateRegisters.current() xor 0x2b86).toShort()
    val codePoints = IntArray(16)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.of(codePoint)
        codePoints[count] = charset.fromValue(charset.toValue(codePoint) - (offset + count) - shift)
        count++
    }
    val key = String(codePoints, 0, count)
    return try {
        dao.getValue(key)
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        ""
    }
}
