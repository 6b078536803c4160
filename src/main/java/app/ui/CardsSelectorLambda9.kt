/*
 * Function object that maps an analytics string collection to its cards section text, usable
 * wherever a one-argument selector is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

public object CardsSelectorLambda9 : Function1<AnalyticsStringCollection, Any> {
    override fun invoke(collection: AnalyticsStringCollection): Any {
        return collection.cards.section.text
    }
}
