/*
 * Maps an AnalyticsStringCollection to its common caption, as a plain one-argument function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CommonSelector : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(it: AnalyticsStringCollection): Any? {
        return it.common.caption
    }
}
