/*
 * Sorts PageArgs24 items ascending by the in-app alert priority of each item's page, fetched from
 * the helper on every comparison; with compareValues, a null priority sorts first.
 */
package app.ui

import com.fendaria.phoenix.system.notification.NotificationInit
import app.ui.PageArgs24
import kotlin.comparisons.compareValues
import java.util.Comparator

class InAppAlertComparator(
    private val notificationInit: NotificationInit
) : Comparator<PageArgs24> {

    override fun compare(
        o1: PageArgs24,
        o2: PageArgs24
    ): Int = compareValues(
        notificationInit.alertsServiceHelper.getInAppAlertPriority(o1.page),
        notificationInit.alertsServiceHelper.getInAppAlertPriority(o2.page)
    )
}
