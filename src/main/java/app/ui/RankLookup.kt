package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier

/**
 * Gives the rank of an alert for [AlertIdentifierComparator]: lower ranks come first.
 */
fun interface RankLookup {
    fun rankOf(identifier: AlertIdentifier): Int
}
