/*
 * Stores the initialized flag as a key-value row under a key decoded at runtime; DAO access or
 * insert failures go to notifyDatabaseError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.ShortKeyDecoder

internal suspend fun GcsRepository.setIsGCSInitialized(isInitialized: Boolean) {
    val dao = try {
        keyValueDAO
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return
    }
    // The key name is decoded at runtime.
    val seed = MaskSeed.seed()
    val key = ShortKeyDecoder.decode("", (seed xor 0x2d12).toShort())
    try {
        // The Boolean is stored in text form, so the value column holds "true" or "false".
        dao.insert(KeyValue(key, isInitialized.toString()))
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
