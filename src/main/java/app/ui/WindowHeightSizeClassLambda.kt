/*
 * Maps heightPx to a window height size class: below 480 is compact, 480 to 899 medium, 900 and up
 * expanded.
 */
package app.ui

import androidx.window.core.layout.WindowHeightSizeClass

internal class WindowHeightSizeClassLambda(val heightPx: Int) : Function0<WindowHeightSizeClass> {
    override fun invoke(): WindowHeightSizeClass {
        return if (heightPx < 480) {
            WindowHeightSizeClass.COMPACT
        } else {
            // For example, 899 gives MEDIUM.
            if (heightPx < 900) WindowHeightSizeClass.MEDIUM else WindowHeightSizeClass.EXPANDED
        }
    }
}
