/*
 * Reacts to the target range toggle when the new state differs from the view model's flag: it
 * stores the flag, refreshes the target range image and schedules a save.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsFragment

class TargetRangeCheckListener(private val fragment: TargetRangeSettingsFragment) : CellSingleView.OnCheckedChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        val model = fragment.viewModel
        // Only react when the enabled state actually changes
        if (isChecked != model._targetRangeEnabled) {
            model._targetRangeEnabled = isChecked
            val value = model.graphHeight.value
            // If no graph height is known yet, the image stays as it is, but the flag and the save
            // still go ahead.
            if (value != null) {
                model._targetRangeImage.value = model.resourceProvider.getTargetRangeImage(isChecked, value)
            }
            // The save runs through addReplaceableJob, keyed by a string decoded from two
            // CipherSalt-derived values.
            model.dexJobScope.addReplaceableJob(
                KeyedStringDecoder.decode(
                    "",
                    (CipherSalt.value() xor -6532).toShort(),
                    (CipherSalt.value() xor -27223).toShort()
                )
            ) {
                model.saveTargetRangeEnabled(isChecked)
            }
        }
    }
}
