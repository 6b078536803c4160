/*
 * Returns the dark or light color value of the invalid-periods dose-log card, chosen once at
 * construction.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

private class CardColorSelector(private val dark: Boolean) : (AnalyticsStringCollection) -> Long {
    override fun invoke(strings: AnalyticsStringCollection): Long =
        if (dark) strings.cards.doseLogInvalidPeriods.dark else strings.cards.doseLogInvalidPeriods.light
}
