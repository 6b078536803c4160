/*
 * Implements KeyValueDAO over a plain map held by this object, so stored pairs last only as long
 * as the instance.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Подменный KeyValueDAO: хранит пары "ключ-значение" целиком в памяти процесса. */
class InMemoryKeyValueDao : KeyValueDAO {
    /**
     * A mutableMapOf map keeps insertion order, so getAll lists pairs in the order their keys were
     * first added.
     */
    @JvmField
    val entries: MutableMap<String, String> = mutableMapOf()

    override suspend fun getValue(key: String): String? = entries[key]

    /**
     * The map is read when the flow is collected, and the flow emits once. Later inserts trigger
     * no new emission.
     */
    override fun getFlowValue(key: String): Flow<String?> = flow { emit(entries[key]) }

    override suspend fun insert(keyValue: KeyValue) {
        // An existing key is overwritten in place.
        entries[keyValue.key] = keyValue.value
    }

    override suspend fun delete(key: String) {
        entries.remove(key)
    }

    override suspend fun getAll(): List<KeyValue> =
        entries.map { KeyValue(it.key, it.value) }

    override suspend fun deleteAll() {
        entries.clear()
    }

    override suspend fun deleteAllNonInternalKeys() {
        // Removes every key, which gives the same result as deleteAll.
        entries.keys.removeAll { true }
    }
}
