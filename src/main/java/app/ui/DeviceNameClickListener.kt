/*
 * Forwards each view click to the fragment class's onSaveClicked, passing the fragment, the shared
 * BooleanRef flag and the clicked view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment
import kotlin.jvm.internal.Ref

class DeviceNameClickListener(private val fragment: G7PensEditDeviceNameFragment, private val hasConfiguredG7PENs: Ref.BooleanRef): View.OnClickListener {
    override fun onClick(v: View) {
        G7PensEditDeviceNameFragment.onSaveClicked(fragment, hasConfiguredG7PENs, v)
    }
}
