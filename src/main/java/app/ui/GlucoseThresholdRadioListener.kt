/*
 * Forwards each radio-group check change to the picker fragment's handler, together with two
 * shared boolean refs that the handler can read and update across calls.
 */
package app.ui

import android.widget.RadioGroup
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.GlucoseThresholdPickerDialogFragment
import kotlin.jvm.internal.Ref

class GlucoseThresholdRadioListener(
    @JvmField val flagA: Ref.BooleanRef,
    @JvmField val flagB: Ref.BooleanRef,
    @JvmField val fragment: GlucoseThresholdPickerDialogFragment
) : RadioGroup.OnCheckedChangeListener
{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        GlucoseThresholdPickerDialogFragment.`onViewCreated$lambda$2`(
            flagA, flagB, fragment, group, checkedId
        )
    }
}
