/*
 * A suspending callback that builds a RetryPolicy from three captured values, serializes it to
 * JSON and stores it as a key-value row through the alarm manager's DAO wrapper.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class SaveAlertProfileLambda(private val delayMillis: Long, private val enabled: Boolean, private val retryCount: Int, private val manager: AlertProfileScheduleAlarmManager) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = RetryPolicy().apply {
            delayMillis = this@SaveAlertProfileLambda.delayMillis
            enabled = this@SaveAlertProfileLambda.enabled
            retryCount = this@SaveAlertProfileLambda.retryCount
        }
        // Uses the default Json configuration, so the stored text follows RetryPolicy's generated
        // serializer.
        val json = Json.Default.encodeToString(RetryPolicy.serializer(), value)
        val key = RestartHelper.decode("", (KeySeed.get() xor 5881).toShort(), (KeySeed.get() xor 14270).toShort())
        // The row pairs the key decoded at runtime with the JSON text.
        manager.keyValueDAOWrapper.insert(KeyValue(key, json))
    }
}
