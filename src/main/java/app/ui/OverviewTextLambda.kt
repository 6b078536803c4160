/*
 * Maps an analytics string collection to its overview's serial number, which is returned as a
 * nullable string.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class OverviewTextLambda : Function1<AnalyticsStringCollection, String?> {
    override fun invoke(analyticsStringCollection: AnalyticsStringCollection): String? {
        return analyticsStringCollection.overview.serialNumber
    }
}
