/*
 * Turns an analytics string collection into the text of its overview entry.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal val analyticsOverViewTemp: (AnalyticsStringCollection) -> String =
    { analyticsStringCollection ->
        analyticsStringCollection.getOverview().text
    }
