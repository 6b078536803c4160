/*
 * Reads the value at cards.group.entry of an analytics string collection and returns it untyped as
 * Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsExtractor11 : Function1<AnalyticsStringCollection, Any?>  {


        override fun invoke(collection: AnalyticsStringCollection): Any? {
            return collection.cards.group.entry.value
        }
    }
