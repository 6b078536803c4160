/*
 * Builds a Room database builder for type T, encrypted with SQLCipher under a key kept by an
 * IKeyStoreManager. makeEncryptedDatabase loads the native library and either reads the stored key
 * or, after a prior failure or an I/O cause on read, deletes the key and the database files and
 * then generates and stores a fresh key. The key becomes a passphrase for SupportOpenHelperFactory
 * on the builder. The caller gets the builder with any KeyFileException, which signals that
 * existing data was discarded.
 */
package com.fendaria.coresdk.cgmkit.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.utils.SystemHelper
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.util.Base64
import javax.crypto.SecretKey

class DatabaseHelper {
    companion object {
        const val TAG = "DatabaseHelper"
        const val SQL_CIPHER_LIBRARY = "sqlcipher"

        /**
         * Runs right after the stored key is deleted, so nothing written under the old key
         * remains. Each file is deleted only if it exists, and a failed delete is only logged as
         * false, never thrown.
         */
        fun cleanupDatabaseFiles(databaseFile: File) {
            val databaseWAL = File(databaseFile.path + "")
            val databaseSHM = File(databaseFile.path + "")
            if (databaseWAL.exists()) {
                val isDatabaseWALFileDeleted = databaseWAL.delete()
                DeveloperLogger.d(TAG, "Database WAL file deleted: $isDatabaseWALFileDeleted")
            }
            if (databaseSHM.exists()) {
                val isDatabaseSHMFileDeleted = databaseSHM.delete()
                DeveloperLogger.d(TAG, "Database SHM file deleted: $isDatabaseSHMFileDeleted")
            }
            if (databaseFile.exists()) {
                val isDatabaseDBFileDeleted = databaseFile.delete()
                DeveloperLogger.d(TAG, "Database DB file deleted: $isDatabaseDBFileDeleted")
            }
        }
    }

    @Throws(
        DBInitError.DatabaseKeyInvalid::class,
        DBInitError.FailedToInitializeDatabase::class,
        DBInitError.FailedToRetrieveDatabaseKey::class,
        DBInitError.FailedToSaveDatabaseKey::class
    )
    /**
     * Reified so T::class.java can be handed to Room. A null keyStoreManager skips all key
     * handling and returns an unencrypted builder with a null exception.
     */
    inline fun <reified T : RoomDatabase> makeEncryptedDatabase(
        applicationContext: Context,
        keyStoreManager: IKeyStoreManager?,
        databaseName: String,
        keyName: String,
        didPrevDBFail: Boolean
    ): Pair<RoomDatabase.Builder<T>, Throwable?> {
        // The SQLCipher native library has to be loaded before SupportOpenHelperFactory opens the
        // database.
        SystemHelper.loadLibrary(SQL_CIPHER_LIBRARY)

        var key: SecretKey? = null
        var keyFileException: KeyFileException? = null

        if (keyStoreManager != null) {
            try {
                // A prior failure forces a reset: no key is read, and the exception set here
                // triggers the deletion below.
                if (didPrevDBFail) {
                    DeveloperLogger.e(
                        TAG,
                        "makeEncryptedDatabase: The previous database had failed and hence we are nuking this one. $databaseName"
                    )
                    keyFileException = KeyFileException(
                        "The previous database had failed and hence we are nuking this one. $databaseName",
                        null
                    )
                } else {
                    key = keyStoreManager.getSecretKey(keyName)
                }
            } catch (securityException: GeneralSecurityException) {
                // Only an IOException cause is recovered from by resetting; every other cause
                // aborts with a DBInitError.
                when (securityException.cause) {
                    is IOException -> {
                        DeveloperLogger.e(
                            TAG,
                            "makeEncryptedDatabase: Failed to get key"
                        )
                        keyFileException = KeyFileException(databaseName, securityException)
                    }

                    is IllegalArgumentException, is InvalidKeyException -> {
                        throw DBInitError.DatabaseKeyInvalid(
                            "Invalid key used for unwrapping the database key",
                            securityException
                        )
                    }

                    else -> {
                        throw DBInitError.FailedToRetrieveDatabaseKey(
                            "Failed to retrieve database key", securityException
                        )
                    }
                }
            }

            // The old key is deleted and the files removed before a new key is generated, so the
            // new key always starts with an empty database.
            if (keyFileException != null) {
                DeveloperLogger.e(TAG, "DB creation failed for $databaseName")

                // Drop the stored key and the database files so both get recreated
                keyStoreManager.deleteSecretKey(keyName)
                val databasePath = applicationContext.getDatabasePath(databaseName)
                cleanupDatabaseFiles(databasePath)
            }

            //check to see if the secret key doesn't exist
            if (key == null) {
                // Also reached when getSecretKey returns null without throwing; a file that still
                // exists here is only logged, not deleted.
                if (applicationContext.getDatabasePath(databaseName).exists()) {
                    DeveloperLogger.e(TAG, "Database exists, but Secret Key has been lost. Database cannot be used and must be recreated.")
                }

                key = try {
                    keyStoreManager.generateSecretKey()
                } catch (securityException: GeneralSecurityException) {
                    throw DBInitError.DatabaseKeyInvalid(
                        "Failed to create database key", securityException
                    )
                }

                try {
                    keyStoreManager.storeSecretKey(keyName, key)
                } catch (securityException: GeneralSecurityException) {
                    // A null cause falls to the else branch, so only an IOException cause maps to
                    // FailedToSaveDatabaseKey.
                    securityException.cause.let { cause ->
                        when (cause) {
                            is IOException -> {
                                throw DBInitError.FailedToSaveDatabaseKey(
                                    "Failed to write Database Key", securityException
                                )
                            }

                            else -> {
                                throw DBInitError.FailedToInitializeDatabase(
                                    "Failed to write Database Key.", securityException
                                )
                            }
                        }
                    }
                }
            }
        }

        val builder = Room.databaseBuilder(
            applicationContext,
            T::class.java,
            databaseName
        ) as RoomDatabase.Builder<T>

        // The passphrase is the UTF-8 bytes of the Base64 text of the raw key: a 32-byte key gives
        // 44 characters, so a 44-byte passphrase. With no key, no factory is set.
        key?.let { passphrase ->
            val encodedPassphrase = Base64
                .getEncoder()
                .encodeToString(passphrase.encoded)
                .toByteArray(charset("UTF-8"))

            val openHelperFactory = SupportOpenHelperFactory(encodedPassphrase)
            builder.openHelperFactory(openHelperFactory)
        }

        // A non-null second element means the stored key and the database files were deleted.
        return Pair(builder, keyFileException)
    }

    /**
     * The database name is used only in the message; the cause is null when the reset came from a
     * prior failure.
     */
    class KeyFileException(val databaseName: String, override val cause: Throwable?) : Exception(
        "Database $databaseName failed to initialize",
        cause
    )
}
