/*
 * Declares suspend get and set pairs for GCS values: a user name, the initialized and confirmed
 * flags, and the URL and feature lists, each stored as a single String. Only the feature list can
 * also be deleted, and that call reports failure as a nullable DBError.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError

interface IGcsRepository {
    suspend fun getUserName(): String

    suspend fun saveUserName(userName: String)

    suspend fun isGCSInitialized(): Boolean

    suspend fun setIsGCSInitialized(isInitialized: Boolean)

    suspend fun getGcsUrlList(): String

    suspend fun setGcsUrlList(list: String)

    suspend fun getGcsFeatureList(): String

    suspend fun deleteGcsFeatureList(): DBError?

    suspend fun setGcsFeatureList(list: String)

    suspend fun isGcsConfirmed(): Boolean

    suspend fun setIsGcsConfirmed(isConfirmed: Boolean)
}
