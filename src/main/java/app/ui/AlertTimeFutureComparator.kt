/*
 * Orders AlertTime.Future entries by timestamp in ascending order, delegating the comparison to
 * compareValues.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime

class AlertTimeFutureComparator<T> : Comparator<AlertTime.Future> {
    override fun compare(
        o1: AlertTime.Future,
        o2: AlertTime.Future,
    ): Int = compareValues(o1.timestamp, o2.timestamp)
}
