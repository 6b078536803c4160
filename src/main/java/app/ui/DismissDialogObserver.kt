/*
 * Observer that closes the fragment's dialog whenever true is emitted; false leaves it open.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

class DismissDialogObserver(private val fragment: DelayHoursMinutesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.requireDialog().dismiss()
    }
}
