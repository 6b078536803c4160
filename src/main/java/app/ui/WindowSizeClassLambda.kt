/*
 * Maps a fixed width in dp to a window width size class.
 */
package app.ui

import androidx.window.core.layout.WindowWidthSizeClass

class WindowSizeClassLambda(
    private val widthDp: Int
) : () -> WindowWidthSizeClass {
    
    override fun invoke(): WindowWidthSizeClass {
        // The bounds are exclusive, so 599 gives COMPACT, 600 gives MEDIUM and 840 gives EXPANDED.
        return when {
            widthDp < 600 -> WindowWidthSizeClass.COMPACT
            widthDp < 840 -> WindowWidthSizeClass.MEDIUM
            else -> WindowWidthSizeClass.EXPANDED
        }
    }
}
