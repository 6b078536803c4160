package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.XorShiftState

/**
 * Returns true if GCS is marked as initialized in the KeyValue store.
 */
internal suspend fun GcsRepository.isGcsInitializedLambda(): Boolean {
    // Failures while reaching the key-value store are reported and yield false
    val dao = try {
        keyValueDAO
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        return false
    }
    // Decodes the lookup key
    val seed = (XorShiftState.current() xor 0x9a9a).toShort()
    val state = XorShiftState.current()
    val key = SdkUtils.decode("", seed, (state xor 0x8424).toShort())
    return try {
        dao.getValue(key).toBoolean()
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        false
    }
}
