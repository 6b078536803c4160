/*
 * Serves key-value lookups from an in-memory concurrent map that is loaded from the pen data store
 * at construction. Inserts and deletes update both the map and the store, while later reads
 * consult only the map.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class KeyValueStore(val database: PenDataStore) : KeyValueDAO {

    /**
     * Holds whole entries by key, so getAll returns them without rebuilding them.
     */
    val cache: ConcurrentHashMap<String, KeyValue> = ConcurrentHashMap()

    init {
        // If the backing store cannot be read, the cache simply starts empty
        try {
            database.getAll().forEach {
                cache[it.key] = it
            }
        } catch (e: Exception) {
        }
    }

    override suspend fun insert(keyValue: KeyValue) {
        cache[keyValue.key] = keyValue
        database.put(keyValue.key, keyValue.value)
    }

    override suspend fun getValue(key: String): String? {
        return cache[key]?.value
    }

    override suspend fun getAll(): List<KeyValue> {
        return cache.values.toList()
    }

    override suspend fun delete(key: String) {
        cache.remove(key)
        database.remove(key)
    }

    override suspend fun deleteAll() {
        // Removes each key held in the cache from the store, then empties the map.
        cache.values.forEach {
            database.remove(it.key)
        }
        cache.clear()
    }

    /**
     * Emits the value cached at call time once, so later inserts do not reach existing collectors.
     */
    override fun getFlowValue(key: String): Flow<String?> {
        return flowOf(cache[key]?.value)
    }

    override suspend fun deleteAllNonInternalKeys() {
        TODO(StringDecoder13.decodeString(
            "i#j7^*^n:$&0{(1{229mrm~&64!$+=n4(\"<|*.94,=,=kq!tk\u007f'$9-k5|#,:=8kw52|\u007f-<y*\"zr8m!;}2<6,\")|!.) ({51",
            -16029))
    }
}
