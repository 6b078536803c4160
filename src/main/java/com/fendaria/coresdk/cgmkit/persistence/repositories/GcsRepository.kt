package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GcsRepository(
    internal val keyValueDAO: KeyValueDAO,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher(),
    IGcsRepository {
    override suspend fun getGcsUrlList(): String =
        withContext(dispatcher) {
            try {
                (keyValueDAO.getValue(KEY_GCS_URL_LIST) as? String).orEmpty()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                ""
            }
        }

    override suspend fun setGcsUrlList(list: String) =
        withContext(dispatcher) {
            try {
                keyValueDAO.setValue(KEY_GCS_URL_LIST, list)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                Unit
            }
        }

    override suspend fun getUserName(): String =
        withContext(dispatcher) {
            try {
                (keyValueDAO.getValue(KEY_USERNAME) as? String).orEmpty()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                ""
            }
        }

    override suspend fun saveUserName(userName: String) =
        withContext(dispatcher) {
            try {
                keyValueDAO.setValue(KEY_USERNAME, userName)
                notifyUsernameChanged(userName)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    override suspend fun isGCSInitialized(): Boolean =
        withContext(dispatcher) {
            try {
                keyValueDAO.getValue(KEY_INITIALIZED_GCS) as? Boolean ?: false
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }

    override suspend fun setIsGCSInitialized(isInitialized: Boolean) =
        withContext(dispatcher) {
            try {
                keyValueDAO.setValue(KEY_INITIALIZED_GCS, isInitialized)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    override suspend fun getGcsFeatureList(): String =
        withContext(dispatcher) {
            try {
                keyValueDAO.getValue(KEY_GCS_FEATURE_LIST)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                ""
            }
        }

    override suspend fun deleteGcsFeatureList(): DBError? =
        withContext(dispatcher) {
            try {
                keyValueDAO.delete(KEY_GCS_FEATURE_LIST)
                null // No error
            } catch (e: Exception) {
                notifyDatabaseError(e)
                DBError.BadData(e)
            }
        }

    override suspend fun setGcsFeatureList(list: String) =
        withContext(dispatcher) {
            try {
                keyValueDAO.setValue(KEY_GCS_FEATURE_LIST, list)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                Unit
            }
        }

    override suspend fun isGcsConfirmed(): Boolean =
        withContext(dispatcher) {
            try {
                keyValueDAO.getValue(KEY_CONFIRMED_GCS) as? Boolean ?: false
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }

    override suspend fun setIsGcsConfirmed(isConfirmed: Boolean) =
        withContext(dispatcher) {
            try {
                keyValueDAO.setValue(KEY_CONFIRMED_GCS, isConfirmed)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    companion object {
        const val KEY_USERNAME = ""

        const val KEY_INITIALIZED_GCS = ""

        const val KEY_GCS_URL_LIST = ""

        const val KEY_GCS_FEATURE_LIST = ""

        const val KEY_CONFIRMED_GCS = ""
    }
}
