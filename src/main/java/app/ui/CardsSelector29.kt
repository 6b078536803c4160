package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selector function to extract cards items list.
 */
val CardsSelector29: (AnalyticsStringCollection) -> Any = { collection ->
    collection.cards.group.items.list
}
