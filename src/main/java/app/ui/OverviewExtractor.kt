/*
 * A single shared function object that pulls the overview text out of an analytics string
 * collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object OverviewExtractor : Function1<AnalyticsStringCollection, Any?> {

    override fun invoke(stringCollection: AnalyticsStringCollection): Any? {
        return stringCollection.getOverview().text
    }

}
