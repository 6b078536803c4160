package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.EnvironmentChecker

/** Returns the stored user name, or an empty string if none is stored. */
internal suspend fun GcsRepository.userNameLambda(): String {
    // Failures while reaching the key-value store are reported and yield an empty value
    val dao = try {
        keyValueDAO
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        return ""
    }
    // Decodes the lookup key
    val state = MersenneTwister.current()
    val key = EnvironmentChecker.decode(
        "",
        (state xor 0x325).toShort(),
        (MersenneTwister.current() xor 0x3e5a).toShort()
    )
    return try {
        dao.getValue(key) ?: ""
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        ""
    }
}
