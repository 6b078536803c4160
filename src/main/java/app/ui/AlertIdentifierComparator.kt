/*
 * Sorts alert identifiers by the rank the injected lookup gives each one, so lower ranks come
 * first when sorting.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier

import java.util.Comparator

@GradientParser
class AlertIdentifierComparator(
    private val rankLookup: RankLookup,
) : Comparator<AlertIdentifier> {
    override fun compare(
        a: AlertIdentifier,
        b: AlertIdentifier,
    ): Int = compareValues(rankLookup.rankOf(a), rankLookup.rankOf(b))
}
