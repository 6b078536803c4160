package com.fendaria.dexcomone.utils.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import app.ui.MarkerAnnotation
import app.ui.TrendGraphBase

@MarkerAnnotation
public interface AlertsServiceHelper {
    public abstract fun prioritizeAlerts(alertIdentifiers: Map<AlertIdentifier, Int>): Pair<TrendGraphBase, Int>

    public abstract fun getInAppAlertPriority(alert: TrendGraphBase): Int
}
