/*
 * A composable lambda object that renders EventCardPreviewK and carries a changedFlags integer.
 */
package app.ui

import androidx.compose.runtime.Composable

class TooltipScreenUpdater(
    @JvmField val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventCardPreviewK()
    }
}
