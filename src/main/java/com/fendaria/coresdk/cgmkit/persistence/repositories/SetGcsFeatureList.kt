/*
 * Saves the feature list under a key assembled at runtime code point by code point; DAO access or
 * insert failures go to notifyDatabaseError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.CharMapper
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.DispatchSeed

internal suspend fun GcsRepository.setGcsFeatureList(list: String) {
    val dao = try {
        keyValueDAO
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return
    }
    // The key name is decoded at runtime, one code point at a time.
    val shift = (DispatchSeed.seed() xor 0x588a).toShort()
    // Holds up to 20 code points, the longest key this loop can build.
    val codePoints = IntArray(20)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val value = mapper.toValue(codePoint)
        // The offset changes with position: twice the shift plus the index, so shift 3 at index 2
        // adds 8.
        val mix = shift + shift + length
        codePoints[length] = mapper.toCodePoint(mix + value)
        length++
    }
    val key = String(codePoints, 0, length)
    try {
        dao.insert(KeyValue(key, list))
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
