/*
 * Saves the confirmation flag as text in the key-value table, reporting any failure through
 * notifyDatabaseError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.StateRegisters

//region isGcs confirmed methods
internal suspend fun GcsRepository.setIsGcsConfirmed(isConfirmed: Boolean) {
    try {
        // The key is decoded at runtime from two seeds derived from StateRegisters.computeSeed().
        keyValueDAO.insert(
            KeyValue(
                CryptoUtils.decode(
                    "",
                    (StateRegisters.computeSeed() xor 0x4b38).toShort(),
                    (StateRegisters.computeSeed() xor 0x4439).toShort()
                ),
                isConfirmed.toString()
            )
        )
    } catch (e: Exception) {
        // Exceptions from decoding or inserting are reported here and not rethrown.
        notifyDatabaseError(e)
    }
}
