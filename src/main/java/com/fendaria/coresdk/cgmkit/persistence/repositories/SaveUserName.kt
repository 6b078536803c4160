/*
 * Saves the user name as a key-value row; failures reaching the DAO or inserting go to
 * notifyDatabaseError, not the caller.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.ShortKeyDecoder

internal suspend fun GcsRepository.saveUserName(userName: String) {
    val dao = try {
        keyValueDAO
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // No DAO means nothing to write, so it returns.
        return
    }
    // The key name is decoded at runtime.
    val seed = KeySeed.seed()
    val key = ShortKeyDecoder.decode("", (seed xor 0x168e).toShort())
    try {
        dao.insert(KeyValue(key, userName))
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
