package com.fendaria.dexcomone.utils.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import app.ui.MarkerAnnotation
import app.ui.TrendGraphBase
import app.ui.UiStateBase

@MarkerAnnotation
public interface AlertsServiceHelper {
    public abstract fun prioritizeAlerts(alertIdentifiers: Map<AlertIdentifier, Int>): Pair<TrendGraphBase, Int>

    public abstract fun getInAppAlertPriority(alert: TrendGraphBase): Int

    /** Whether [alert] comes with the readings coming back after a brief sensor issue or a signal loss. */
    public abstract suspend fun isRecoveringFromBsiOrSignalLoss(alert: TrendGraphBase, previous: UiStateBase, current: UiStateBase): Boolean
}
