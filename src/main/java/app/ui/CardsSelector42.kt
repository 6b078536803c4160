/*
 * Provides a lambda that reads the daily-reports card title from a string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

val cardsCardTitle = { collection: AnalyticsStringCollection -> collection.cards.dailyReports.card.title }
