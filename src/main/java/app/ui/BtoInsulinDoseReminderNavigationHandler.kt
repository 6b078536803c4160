/*
 * Acts as a plain function callback that forwards each PhoneConflictArgs value to the reminder
 * alert fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertFragment

class BtoInsulinDoseReminderNavigationHandler(private val fragment: BtoInsulinDoseReminderAlertFragment) :
    (PhoneConflictArgs) ->
Unit {
    override fun invoke(phoneConflict: PhoneConflictArgs) {
        fragment.navigateTo(phoneConflict)
    }
}
