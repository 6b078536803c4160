/*
 * Declares an injectable key-value settings contract: writes take a KeyValue, a String or Any
 * value, reads suspend and return nullable results, and changes are published as a Flow.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue

import kotlinx.coroutines.flow.Flow

interface IInternalKeysSettingsService : Injectable {
    val internalSettingsChangedPublisher: Flow<SettingsChangedOperation>

    fun setSyncableKeyValueNonSerialize(keyValue: KeyValue)

    fun setKeyValueWithNoFilterNonSerialize(key: String, value: String)

    fun deleteKeyValueWithNoFilter(key: String)

    fun setKeyValueWithNoFilter(key: String, value: Any)

    /**
     * Suspending, so callers need a coroutine; the plain read yields the stored text as a nullable
     * String.
     */
    suspend fun getKeyValueWithNoFilter(key: String): String?

    suspend fun <T> getKeyValueWithNoFilter(key: String, returnValue: Class<T>): T?
}
