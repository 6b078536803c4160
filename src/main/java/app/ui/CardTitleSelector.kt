/*
 * Picks the card title text out of an analytics string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

private val CardTitleSelector: (AnalyticsStringCollection) -> String =
    { it.cards.cardTitles.title }
