/*
 * Maps each incoming item to one Boolean and forwards it to the wrapped collector, so downstream
 * sees true or false per item rather than the items themselves.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import kotlinx.coroutines.flow.FlowCollector

class DatabaseAlertFilter<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<TrendGraphBase> {
    override suspend fun emit(value: TrendGraphBase) {
        // True only for alerts about critical disk space or a broken database.
        val hasDatabaseAlert =
            value is AlertRecord &&
                (
                    value.identifier == AlertIdentifier.DiskSpaceCritical ||
                        value.identifier == AlertIdentifier.RecoverableDatabase ||
                        value.identifier == AlertIdentifier.UnrecoverableDatabase
                )

        // Items that are not alerts, and alerts with other identifiers, still emit false rather
        // than being dropped.
        collector.emit(hasDatabaseAlert)
    }
}
