/*
 * Keeps GCS settings (URL list, feature list, user name, and the initialized and confirmed flags)
 * in a key-value DAO, running each call on the injected dispatcher. Every public method wraps its
 * work in withContext plus try/catch, reports failures through the inherited notifyDatabaseError,
 * and then falls back: getters return an empty string or false. Most bodies are delegated to
 * lambdas or to top-level functions. Only deleteGcsFeatureList hands a failure back to the caller
 * as a value.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository

import com.fendaria.coresdk.cgmkit.persistence.repositories.saveUserName as saveUserNameBody
import com.fendaria.coresdk.cgmkit.persistence.repositories.setGcsFeatureList as setGcsFeatureListBody
import com.fendaria.coresdk.cgmkit.persistence.repositories.setGcsUrlList as setGcsUrlListBody
import com.fendaria.coresdk.cgmkit.persistence.repositories.setIsGCSInitialized as setIsGCSInitializedBody
import com.fendaria.coresdk.cgmkit.persistence.repositories.setIsGcsConfirmed as setIsGcsConfirmedBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, but callers can pass another one.
 */
class GcsRepository(
    internal val keyValueDAO: KeyValueDAO,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PersistenceEventPublisher(),
    IGcsRepository {
    override suspend fun getGcsUrlList(): String =
        withContext(dispatcher) {
            try {
                // orEmpty maps a missing entry to "", the same value a failed read returns, so
                // callers cannot tell the two apart.
                gcsUrlListLambda().orEmpty()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                ""
            }
        }

    override suspend fun setGcsUrlList(list: String) =
        withContext(dispatcher) {
            try {
                setGcsUrlListBody(list)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // Unit makes the catch branch yield Unit regardless of what notifyDatabaseError
                // returns.
                Unit
            }
        }

    override suspend fun getUserName(): String =
        withContext(dispatcher) {
            try {
                userNameLambda()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                ""
            }
        }

    override suspend fun saveUserName(userName: String) =
        withContext(dispatcher) {
            try {
                saveUserNameBody(userName)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    override suspend fun isGCSInitialized(): Boolean =
        withContext(dispatcher) {
            try {
                isGcsInitializedLambda()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // A read failure makes the flag report false, so callers treat GCS as not
                // initialized.
                false
            }
        }

    override suspend fun setIsGCSInitialized(isInitialized: Boolean) =
        withContext(dispatcher) {
            try {
                setIsGCSInitializedBody(isInitialized)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    override suspend fun getGcsFeatureList(): String =
        withContext(dispatcher) {
            try {
                // Unlike the other getters, this one reads the DAO directly instead of going
                // through a lambda.
                keyValueDAO.getValue(KEY_GCS_FEATURE_LIST).orEmpty()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                ""
            }
        }

    override suspend fun deleteGcsFeatureList(): DBError? =
        withContext(dispatcher) {
            try {
                keyValueDAO.delete(KEY_GCS_FEATURE_LIST)
                // null signals success to the caller.
                null // No error
            } catch (e: Exception) {
                notifyDatabaseError(e)
                // The exception is wrapped in BadData so the caller gets the failure as a value as
                // well as through the event publisher.
                DBError.BadData(e)
            }
        }

    override suspend fun setGcsFeatureList(list: String) =
        withContext(dispatcher) {
            try {
                setGcsFeatureListBody(list)
            } catch (e: Exception) {
                notifyDatabaseError(e)
                Unit
            }
        }

    override suspend fun isGcsConfirmed(): Boolean =
        withContext(dispatcher) {
            try {
                isGcsConfirmedLambda()
            } catch (e: Exception) {
                notifyDatabaseError(e)
                false
            }
        }

    override suspend fun setIsGcsConfirmed(isConfirmed: Boolean) =
        withContext(dispatcher) {
            try {
                setIsGcsConfirmedBody(isConfirmed)
            } catch (e: Exception) {
                notifyDatabaseError(e)
            }
        }

    /**
     * These are the DAO keys under which each setting is stored.
     */
    companion object {
        const val KEY_USERNAME = ""

        const val KEY_INITIALIZED_GCS = ""

        const val KEY_GCS_URL_LIST = ""

        const val KEY_GCS_FEATURE_LIST = ""

        const val KEY_CONFIRMED_GCS = ""
    }
}
