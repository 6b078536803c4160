/*
 * A callback that casts its argument to PhoneConflictArgs and hands it, with the stored view, to
 * the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment

class EditDeviceNameNavigator(@JvmField val fragment: G7PensEditDeviceNameFragment, @JvmField val view: View)
    : Function1<Any?, Unit> {
    public override fun invoke(tag: Any?) {
        fragment.navigateTo(view, tag as PhoneConflictArgs)
    }
}
