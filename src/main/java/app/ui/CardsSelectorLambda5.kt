/*
 * Selector that returns the card items from an analytics string collection, typed as Any?.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsSelectorLambda5 : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(targetEntity: AnalyticsStringCollection) = targetEntity.cards.content.items
}
