/*
 * Callback that navigates the stop fragment up only when passed true; false leaves navigation
 * unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopFragment

class PhoneConflictBackHandler(
    private val fragment: PhoneConflictStopFragment
) : (Boolean) -> Unit {
    override fun invoke(handled: Boolean) {
        if (handled) {
            fragment.navigateUp()
        }
    }
}
