/*
 * Renders ScaffoldScreen with a true flag and a new Content as a composable body, skipping when
 * recomposition allows.
 */
package app.ui

import androidx.compose.runtime.Composer

object PreviewContent7 : Function2<Composer, Int, Unit> {
    // Empty body returning Unit
    @JvmStatic
    fun unit() {
        
    }

    override fun invoke(p1:
        Composer,
        p2: Int) {
        // Skips only when the masked changed flags equal 2 and the composer reports that skipping
        // is allowed.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            ScaffoldScreen(true, Content(), p1, 54)
        }
    }
}
