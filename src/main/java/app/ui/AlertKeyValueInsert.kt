/*
 * Inserts a KeyValue made of two empty strings through the hub's key-value DAO wrapper, suspending
 * until that call returns.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

class AlertKeyValueInsert(
    private val targetDao: AlertsServiceLiveDataHub
) {
    suspend fun run() {
        val kv = KeyValue("", "")
        targetDao.keyValueDAOWrapper.insert(kv)
    }
}
