@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda37(
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Restarts the composable with its original changed flags, marked as forced.
        EventActionColumn(onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
