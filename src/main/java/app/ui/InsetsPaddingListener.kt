/*
 * Replaces a view's padding with the system-bar and display-cutout insets on the sides whose flags
 * are set.
 */
package app.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Applies system bar and display cutout insets as padding to the target view. */
class InsetsPaddingListener(
    private val padTop: Boolean,
    private val padBottom: Boolean,
    private val padLeft: Boolean,
    private val padRight: Boolean
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        // This overwrites any padding set earlier, and every side whose flag is off becomes 0.
        v.setPadding(
            if (padLeft) systemBars.left else 0,
            if (padTop) systemBars.top else 0,
            if (padRight) systemBars.right else 0,
            if (padBottom) systemBars.bottom else 0
        )
        // Returning CONSUMED keeps these insets from being dispatched to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
