/*
 * Reads a stored string through the state machine's key-value wrapper and assigns it to
 * basalAlerts as an AlertStatusType.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType

@ApiMarker
class AlertStatusLoader(private val basalAlerts: BasalAlerts) {
    suspend operator fun invoke() {
        val keyValueDAOWrapper = this.basalAlerts.stateMachine.keyValueDAOWrapper
        val alertStatus = keyValueDAOWrapper.getValue(
            StringDecoder10.decode(
                "",
                (KeySeed.value() xor 0x7606).toShort()
            )
        ) as String?
        this.basalAlerts.alertStatus = alertStatus?.let { AlertStatusType.valueOf(it) }
    }
}
