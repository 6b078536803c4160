/*
 * Maps an AnalyticsStringCollection to its cards.section.items list, usable as a plain
 * one-argument function.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object CardsAccessor: Function1<AnalyticsStringCollection, List<CardToBind>> {
    override fun invoke(p1: AnalyticsStringCollection): List<CardToBind> = p1.cards.section.items
}
