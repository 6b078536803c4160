/*
 * Adapts a Room database into a (String) -> ByteArray function that forwards each nonce to
 * SecureExportGenerator.exportLambda.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import androidx.room.RoomDatabase

class SecureExportGeneratorLambda4(
    private val database: RoomDatabase
) : (String) -> ByteArray {

    override fun invoke(customNonce: String): ByteArray {
        return SecureExportGenerator.exportLambda(database, customNonce)
    }
}
