/*
 * Lets a plain lambda receive ViewTreeObserver window-focus changes, passing the new focus flag
 * through as-is.
 */
package com.fendaria.appco.dexpolarisui.widget

import android.view.ViewTreeObserver

class WindowFocusChangeDelegate(
    val callback: (Boolean) -> Unit
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        callback(hasWindowFocus)
    }
}
