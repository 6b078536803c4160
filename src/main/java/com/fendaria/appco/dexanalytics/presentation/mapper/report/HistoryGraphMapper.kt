/*
 * Wraps the given trend graph data as is into an alert settings route, with no conversion.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import app.ui.AlertSettingsRoute
import app.ui.Injectable
import app.ui.TrendGraphData

@Injectable
class HistoryGraphMapper(val analyticsConfig: AnalyticsConfig) {

	operator fun invoke(data: TrendGraphData): AlertSettingsRoute =
		AlertSettingsRoute(data)
}
