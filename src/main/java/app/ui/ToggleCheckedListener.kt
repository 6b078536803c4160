/*
 * On every check change, reports the host's previous index as unchecked if one is recorded, then
 * stores the changed button's id through ThresholdToggleHost.setSlot.
 */
package app.ui

import android.widget.CompoundButton

@Keep
class ToggleCheckedListener(
    private val host: ThresholdToggleHost,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (host.ignoreChanges) {
            return // Skip changes caused while the previous selection is being cleared
        }
        // The flag stays raised around notifyChange so that listener calls it causes return early
        // rather than re-enter.
        host.ignoreChanges = true
        val lastChecked = host.lastIndex
        if (lastChecked != -1) {
            ThresholdToggleHost.notifyChange(host, lastChecked, false)
        }
        host.ignoreChanges = false
        ThresholdToggleHost.setSlot(host, buttonView.id)
    }
}
