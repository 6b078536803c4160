/*
 * Adapts G7PensEditDeviceNameFragment.updateToolbar into a function that takes one Boolean and
 * supplies the captured flag, toolbar and fragment.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment
import kotlin.jvm.internal.Ref

/**
 * The BooleanRef is a mutable box, so this object and its creator share the same flag.
 */
class EditDeviceNameToolbarAction(private val keyboardVisibleOnRestart: Ref.BooleanRef, private val toolbar: Toolbar, private val fragment: G7PensEditDeviceNameFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean): Unit =
        G7PensEditDeviceNameFragment.updateToolbar(keyboardVisibleOnRestart, toolbar, fragment, p1)
}
