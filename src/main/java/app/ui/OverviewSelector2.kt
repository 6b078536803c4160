package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

/**
 * Selects the overview text from the analytics strings.
 */
internal object OverviewSelector2 : (AnalyticsStringCollection) -> Any? {
    override fun invoke(strings: AnalyticsStringCollection): Any? = strings.overview.text
}
