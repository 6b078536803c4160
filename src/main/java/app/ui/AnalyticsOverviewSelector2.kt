/*
 * Reads one text value from an analytics string collection through a remainder-based dispatch, and
 * can be called directly as a function of the collection or through a numeric selector.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

object AnalyticsOverviewSelector2 : (AnalyticsStringCollection) -> Any? {
    // Picks the operation by the remainder of the selector.
    private fun dispatchSelect(selectorValue: Int, vararg args: Any?): Any? =
        when (selectorValue % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> (args[0] as AnalyticsStringCollection).overview.doseLogInvalidPeriods
            else -> null
        }

    /**
     * Passes a fixed selector, and any remainder other than 5815 yields null.
     */
    override fun invoke(collection: AnalyticsStringCollection): Any? = dispatchSelect(654853, collection)

    fun dispatch(selectorValue: Int, vararg args: Any?): Any? = dispatchSelect(selectorValue, *args)
}
