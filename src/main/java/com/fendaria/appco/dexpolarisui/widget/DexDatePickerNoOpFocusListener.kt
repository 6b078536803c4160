package com.fendaria.appco.dexpolarisui.widget

/**
 * Focus callback that ignores every window focus change it receives.
 */
internal class DexDatePickerNoOpFocusListener : (Boolean) -> Unit {
    override operator fun invoke(windowHasFocus: Boolean) {
        // No-op listener for focus changes.
    }
}
