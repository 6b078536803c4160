/*
 * Calls TopAppBarContent with the captured scroll behavior and action callback, passing the
 * captured changed flags with bit 1 set through updateChangedFlags. The incoming changedFlags
 * argument is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TopAppBarContentLambda4(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onAction: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        TopAppBarContent(scrollBehavior, onAction, composer, updateChangedFlags(changed or 1))
    }
}
