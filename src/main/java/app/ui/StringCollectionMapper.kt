/*
 * A function object that turns an AnalyticsStringCollection into the pair list from its common
 * part's asList.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object StringCollectionMapper : (AnalyticsStringCollection) -> List<Pair<String, String?>> {
    override fun invoke(collection: AnalyticsStringCollection) = collection.common.asList
}
