package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.StringCursor

/**
 * Returns true if GCS is marked as confirmed in the KeyValue store.
 */
internal suspend fun GcsRepository.isGcsConfirmedLambda(): Boolean {
    // Failures while reaching the key-value store are reported and yield false
    val dao = try {
        keyValueDAO
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        return false
    }
    // Decodes the lookup key
    val offset = (MersenneTwister.current() xor 0x235a).toShort()
    val codePoints = IntArray(17)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charset = CharacterSet.of(codePoint)
        codePoints[count] = charset.fromValue(3 * offset + count + charset.toValue(codePoint))
        count++
    }
    val key = String(codePoints, 0, count)
    return try {
        dao.getValue(key).toBoolean()
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        false
    }
}
