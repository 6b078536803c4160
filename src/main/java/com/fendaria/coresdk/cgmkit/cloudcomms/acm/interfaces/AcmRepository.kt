/*
 * Suspending string key-value store contract, with single and batch writes.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm.interfaces

interface AcmRepository {
    suspend fun createOrUpdate(key: String, value: String)
    suspend fun createOrUpdate(updates: Map<String, String>)
    suspend fun read(key: String): String?
}
