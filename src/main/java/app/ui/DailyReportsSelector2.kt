/*
 * Provides a lambda that reads the daily-reports content from a string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

val dailyReportsContent = { collection: AnalyticsStringCollection -> collection.dailyReports.content }
