/*
 * Suspending extension that reads the previous glucose count from the trend graph view model and
 * converts it to Int.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil

suspend fun QuickGlanceTrendGraphUtil.previousGlucoseCount(): Int =
    trendGraphViewModel.getGlucosePreviousCount().toInt()
