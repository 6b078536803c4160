/*
 * Invoking this zero-argument function object passes its stored settings, callback and activity to
 * AverageDayNavigation.navigate.
 */
package app.ui

import android.app.Activity

class ActivityCallbackAction(
    @JvmField val settings: SensorSettings,
    @JvmField val callback: (CallbackResult?) -> Unit,
    @JvmField val activity: Activity?,
) : () -> Unit {
    override fun invoke() {
        AverageDayNavigation.navigate(settings, callback, activity)
    }
}
