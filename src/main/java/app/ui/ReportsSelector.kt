/*
 * Maps an analytics string collection to its allReports.reports value.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal val ReportsSelector = { collection: AnalyticsStringCollection ->
  collection.allReports.reports
}
