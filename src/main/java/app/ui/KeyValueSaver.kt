/*
 * Stores the held string as a new KeyValue entry through the checker's key-value DAO when save is
 * called.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

internal class KeyValueSaver(
    private val checker: SensorTypeChecker,
    private val value: String,
) {
    suspend fun save() {
        checker.keyValueDAO.insert(KeyValue("", value))
    }
}
