/*
 * Saves the URL list under a key decoded at runtime from two Short values, and reports DAO access
 * or insert failures to notifyDatabaseError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.PairKeyDecoder

internal suspend fun GcsRepository.setGcsUrlList(list: String) {
    val dao = try {
        keyValueDAO
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return
    }
    // The key name is decoded at runtime.
    val first = (KeySeed.seed() xor 0x4f52).toShort()
    // KeySeed.seed() is called again here, and each call's result is xored with its own constant.
    val seed = KeySeed.seed()
    val key = PairKeyDecoder.decode("", first, (seed xor 0x64b3).toShort())
    try {
        dao.insert(KeyValue(key, list))
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
