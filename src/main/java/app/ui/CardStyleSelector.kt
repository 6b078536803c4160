/*
 * Function object that picks one of four strings from the collection's cards.primary.secondary
 * group, according to two flags.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class CardStyleSelector(
    val firstFlag: Boolean,
    val secondFlag: Boolean,
) : Function1<AnalyticsStringCollection, Any?> {
    override fun invoke(p1: AnalyticsStringCollection): Any? {
        val strings = p1.cards.primary.secondary
        // Each flag pair maps to one entry: for example, true/false yields stringResId6 and
        // false/false yields stringResId9.
        return when {
            firstFlag && secondFlag -> strings.stringResId13
            firstFlag && !secondFlag -> strings.stringResId6
            !firstFlag && secondFlag -> strings.stringResId3
            else -> strings.stringResId9
        }
    }
}
