/*
 * Reads the card descriptions out of an AnalyticsStringCollection through its cards, group and
 * items chain.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

internal object CardsSelectorLambda2 :
    (AnalyticsStringCollection) -> List<CardContentDescription> {
    override fun invoke(m: AnalyticsStringCollection) = m.cards.group.items.list
}
