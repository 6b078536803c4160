/*
 * Reads the nested cards list content out of an analytics string collection and returns it untyped
 * as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Extracts cards list from [AnalyticsStringCollection].
 */
class CardsExtractor4 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(stringCollection: AnalyticsStringCollection): Any? {
        return stringCollection
            .cards
            .list
            .content
    }
}
